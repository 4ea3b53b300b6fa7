package com.vallevia.controlmaestro.events;

import com.vallevia.controlmaestro.studio.object.type.PropertyReference;

/**
 * The value of a property, current or changed.
 */
public class PropertyValueEvent
{
	private final PropertyReference property;
	private final Object value;

	public PropertyValueEvent(PropertyReference property, Object value)
	{
		this.property = property;
		this.value = value;
	}

	public PropertyReference getProperty()
	{
		return property;
	}

	/**
	 * @return the value, null when there is none
	 */
	public Object getValue()
	{
		return value;
	}
}
