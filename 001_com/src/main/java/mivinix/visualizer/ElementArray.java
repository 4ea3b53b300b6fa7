package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Graphics;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * The elements of a picture, in drawing order.
 */
class ElementArray
{
	/** how long a pressed button shows pressed, in ms */
	private static final int PRESS_DELAY = 200;

	DynamicElement[] elements = new DynamicElement[0];
	private boolean unloaded;

	ElementArray()
	{
	}

	private ElementArray(List<DynamicElement> elements)
	{
		this.elements = elements.toArray(new DynamicElement[0]);
	}

	/**
	 * Reads each element: its type, its common part, its own part and its user data.
	 */
	void load(BaseDataInput dis, int count, Picture picture) throws IOException
	{
		MediaTracker tracker = new MediaTracker(picture.getVisualizerPanel());
		elements = new DynamicElement[count];
		for (int i = 0; i < count; i++)
		{
			elements[i] = DynamicElement.newDynamicElement(dis.readInt(), tracker);
			elements[i].load(dis, picture);
			elements[i].loadUserData(dis);
		}
		try
		{
			tracker.waitForAll();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * @return the element of that id, in a group too; null when there is none
	 */
	DynamicElement getElement(int id)
	{
		for (DynamicElement element : elements)
		{
			if (element.getId() == id)
				return element;
			if (element instanceof SegmentElement)
			{
				DynamicElement child = ((SegmentElement) element).ea.getElement(id);
				if (child != null)
					return child;
			}
		}
		return null;
	}

	/**
	 * @return the topmost element at the point, null when there is none
	 */
	DynamicElement getElementAt(int x, int y)
	{
		for (int i = elements.length - 1; i >= 0; i--)
		{
			if (elements[i].isInside(x, y))
				return elements[i];
		}
		return null;
	}

	ElementArray getMultipleElementsAt(int x, int y)
	{
		List<DynamicElement> found = new ArrayList<DynamicElement>();
		for (DynamicElement element : elements)
		{
			if (element.isInside(x, y))
				found.add(element);
		}
		return new ElementArray(found);
	}

	/**
	 * @return the first element with a non-empty tooltip, null when there is none
	 */
	DynamicElement getFirstElementWithTooltip()
	{
		for (DynamicElement element : elements)
		{
			String text = element.getToolTipText();
			if (text != null && !text.trim().isEmpty())
				return element;
		}
		return null;
	}

	/**
	 * Draws the elements that the clip meets, and the error cross of an element in error.
	 */
	void draw(Graphics g, Rectangle clip)
	{
		for (DynamicElement element : elements)
		{
			if (clip != null && !element.intersects(clip))
				continue;
			element.draw(g);
			if (element.error != -1 && element.getVisibility())
				element.drawCross(g, element.getBounds(), element.errorColors[element.error]);
		}
	}

	/**
	 * Shows a button under the point pressed for a moment.
	 */
	void onMousePressed(int x, int y)
	{
		for (DynamicElement element : elements)
		{
			if (element instanceof ButtonElement && element.isInside(x, y))
			{
				final ButtonElement button = (ButtonElement) element;
				button.setPressed(true);
				Timer timer = new Timer(PRESS_DELAY, new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						if (!unloaded)
							button.setPressed(false);
					}
				});
				timer.setRepeats(false);
				timer.start();
			}
		}
	}

	void clearToolTips()
	{
		for (DynamicElement element : elements)
			element.clearToolTipText();
	}

	void unload()
	{
		unloaded = true;
		for (DynamicElement element : elements)
			element.unload();
	}

	void setImageSizeFactor(float factor)
	{
		for (DynamicElement element : elements)
			element.setImageSizeFactor(factor);
	}
}
