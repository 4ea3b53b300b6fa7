package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.IOException;

/**
 * An element drawn in a box, a rectangle unless it says otherwise. Its own part starts with a width
 * and a height, unless it reads its own part otherwise.
 */
abstract class BoxElement extends DynamicElement
{
	protected int width, height;
	/** the box, transformed */
	protected int x1, y1, w, h;

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		loadOwnPart(dis);
	}

	protected void loadOwnPart(BaseDataInput dis) throws IOException
	{
		width = dis.readInt();
		height = dis.readInt();
	}

	@Override
	void updatePoints()
	{
		x1 = transformX(0, 0);
		y1 = transformY(0, 0);
		w = scaleX(width);
		h = scaleY(height);
	}

	@Override
	void fillElement(Graphics g)
	{
		g.fillRect(x1, y1, w, h);
	}

	@Override
	void drawElement(Graphics g)
	{
		g.drawRect(x1, y1, w, h);
	}

	@Override
	Rectangle getElementBounds()
	{
		return new Rectangle(x1, y1, w, h);
	}

	@Override
	boolean isInsideElement(int x, int y)
	{
		return getElementBounds().contains(x, y);
	}
}
