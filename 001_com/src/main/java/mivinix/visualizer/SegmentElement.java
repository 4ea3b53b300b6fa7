/*
 * Groups child elements: load reads the element's own part, then a child count and that many
 * children into ea. Drawing, blink state, size factor and unload are passed on to the children,
 * and the group's own update, fill and draw do nothing. Its bounds are the union of the children's
 * bounds, and a point is inside when ea finds a child at it.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.IOException;

/**
 * A group of elements.
 */
class SegmentElement extends DynamicElement
{
	/** the children */
	ElementArray ea = new ElementArray();

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		ea.load(dis, dis.readInt(), picture);
	}

	@Override
	public void draw(Graphics g)
	{
		if (getVisibility())
			ea.draw(g, null);
	}

	@Override
	void setBlinkState(boolean state)
	{
		super.setBlinkState(state);
		for (DynamicElement element : ea.elements)
			element.setBlinkState(state);
	}

	@Override
	public void setImageSizeFactor(float factor)
	{
		super.setImageSizeFactor(factor);
		ea.setImageSizeFactor(factor);
	}

	@Override
	public void unload()
	{
		ea.unload();
	}

	@Override
	void updatePoints()
	{
	}

	@Override
	void fillElement(Graphics g)
	{
	}

	@Override
	void drawElement(Graphics g)
	{
	}

	@Override
	Rectangle getElementBounds()
	{
		// Stays null when no child reports bounds, so an empty group gives null bounds.
		Rectangle bounds = null;
		for (DynamicElement element : ea.elements)
		{
			Rectangle r = element.getBounds();
			if (r != null)
				bounds = (bounds == null) ? new Rectangle(r) : bounds.union(r);
		}
		return bounds;
	}

	@Override
	boolean isInsideElement(int x, int y)
	{
		return ea.getElementAt(x, y) != null;
	}
}
