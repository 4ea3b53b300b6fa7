package com.vallevia.controlmaestro.studio.object.type;

/**
 * The value of a property, null when the server holds none.
 */
public class PropertyValue
{
	private final Object value;

	public PropertyValue(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}

	public String getValueAsString()
	{
		return value == null ? "" : value.toString();
	}
}
