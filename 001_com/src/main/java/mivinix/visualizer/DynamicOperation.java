package mivinix.visualizer;

import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.object.type.NamedPropertyReference;
import com.vallevia.tools.io.BaseDataInput;

import java.awt.Color;
import java.io.IOException;

/**
 * Drives an element by the value of a tag.
 */
class DynamicOperation
{
	static final int TEXT = 1, COLOR = 2, SHOW = 3, DRUM = 4, ALARM = 5;

	protected final Picture picture;
	final int type;
	final DynamicElement element;
	/** the tag name or template of the file */
	final String tag;
	NamedPropertyReference reference;

	// COLOR: limits and their fill colours
	private double[] limits;
	private Color[] colors;
	// SHOW: the range that shows the element
	private int min, max;
	// DRUM: the bits that show the element
	private int mask;

	DynamicOperation(Picture picture, int type, DynamicElement element, String tag)
	{
		this.picture = picture;
		this.type = type;
		this.element = element;
		this.tag = tag;
	}

	/**
	 * Reads the part of the operation that its type has.
	 */
	void load(BaseDataInput dis) throws IOException
	{
		if (type == COLOR)
		{
			int n = dis.readInt();
			limits = new double[n];
			colors = new Color[n];
			for (int i = 0; i < n; i++)
			{
				limits[i] = dis.readInt();
				colors[i] = new Color(dis.readInt());
			}
		}
		else if (type == SHOW)
		{
			min = dis.readInt();
			max = dis.readInt();
		}
		else if (type == DRUM)
		{
			mask = dis.readInt();
		}
	}

	boolean isTemplate()
	{
		return NamedPropertyReference.isTemplate(tag);
	}

	/**
	 * Sets the tag, and hands it to the element.
	 */
	void setPropertyReference(NamedPropertyReference reference)
	{
		this.reference = reference;
		if (element != null)
			element.setWizPropertyReference(reference);
	}

	void valueChanged(PropertyValueEvent event)
	{
		Object value = event.getValue();
		double number = toNumber(value);
		switch (type)
		{
			case TEXT:
				if (value == null)
					element.setDataInError();
				else if (value instanceof Number)
					element.setData(number);
				else
					element.setData(value.toString());
				break;
			case COLOR:
				element.setFillColor(getColor(number));
				break;
			case SHOW:
				element.setRangeShow(min <= number && number <= max);
				break;
			case DRUM:
				element.setMaskShow(((long) number & mask) != 0);
				break;
		}
		picture.updateElement(element);
	}

	/**
	 * @return the colour of the highest limit not above the value, null below every limit
	 */
	Color getColor(double value)
	{
		Color color = null;
		double highest = Double.NEGATIVE_INFINITY;
		for (int i = 0; i < limits.length; i++)
		{
			if (limits[i] <= value && limits[i] >= highest)
			{
				highest = limits[i];
				color = colors[i];
			}
		}
		return color;
	}

	/**
	 * @return the value as a number, NaN when it is none
	 */
	static double toNumber(Object value)
	{
		if (value instanceof Number)
			return ((Number) value).doubleValue();
		if (value instanceof Boolean)
			return ((Boolean) value) ? 1 : 0;
		try
		{
			return Double.parseDouble(String.valueOf(value));
		}
		catch (NumberFormatException e)
		{
			return Double.NaN;
		}
	}
}
