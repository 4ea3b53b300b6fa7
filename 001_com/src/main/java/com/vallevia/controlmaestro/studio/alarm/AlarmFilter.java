package com.vallevia.controlmaestro.studio.alarm;

import com.vallevia.controlmaestro.studio.object.type.ObjectReference;

/**
 * Follows the alarm state of a tag under a filter id.
 */
public class AlarmFilter
{
	private final int filterId;
	private final ObjectReference tag;

	public AlarmFilter(int filterId, ObjectReference tag)
	{
		this.filterId = filterId;
		this.tag = tag;
	}

	public int getFilterId()
	{
		return filterId;
	}

	public ObjectReference getTag()
	{
		return tag;
	}
}
