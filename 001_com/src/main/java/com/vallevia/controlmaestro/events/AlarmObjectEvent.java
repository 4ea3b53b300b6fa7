package com.vallevia.controlmaestro.events;

/**
 * The state of the alarm an alarm filter follows.
 */
public class AlarmObjectEvent
{
	private final int filterId;
	private final boolean active;

	public AlarmObjectEvent(int filterId, boolean active)
	{
		this.filterId = filterId;
		this.active = active;
	}

	public int getFilterId()
	{
		return filterId;
	}

	public boolean isActive()
	{
		return active;
	}
}
