package com.vallevia.controlmaestro.studio.alarm;

import java.util.function.Consumer;

import com.vallevia.controlmaestro.events.AlarmObjectEvent;
import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.dao.ObjectDAO;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;

/**
 * Follows the alarm state of the tags that alarm filters name, and sends its changes to a
 * listener.
 */
public class AlarmManager
{
	private final ObjectDAO objectDAO;
	private AlarmFilter[] filters;
	private Consumer<AlarmObjectEvent> listener;

	public AlarmManager(ObjectDAO objectDAO)
	{
		this.objectDAO = objectDAO;
		objectDAO.addPropertyValueListener(this::propertyChanged);
	}

	public synchronized void setAlarmListener(Consumer<AlarmObjectEvent> listener)
	{
		this.listener = listener;
	}

	/**
	 * @return the current state of each filter's alarm
	 */
	public synchronized AlarmObjectEvent[] startAlarmObjectNotification(AlarmFilter[] filters)
	{
		this.filters = filters;
		PropertyReference[] references = new PropertyReference[filters.length];
		for (int i = 0; i < filters.length; i++)
			references[i] = PropertyReference.createReferenceTagAlarmState(filters[i].getTag());
		PropertyValue[] values = objectDAO.getPropertyValues(references);
		AlarmObjectEvent[] events = new AlarmObjectEvent[filters.length];
		for (int i = 0; i < filters.length; i++)
			events[i] = new AlarmObjectEvent(filters[i].getFilterId(), Boolean.TRUE.equals(values[i].getValue()));
		return events;
	}

	public synchronized void stopAlarmObjectNotification()
	{
		filters = null;
	}

	private synchronized void propertyChanged(PropertyValueEvent event)
	{
		if (filters == null || event.getProperty().getPropertyID() != PropertyReference.ALARM_STATE)
			return;
		for (AlarmFilter filter : filters)
		{
			if (filter.getTag().getObjectID() == event.getProperty().getParentObjectReference().getObjectID())
				listener.accept(new AlarmObjectEvent(filter.getFilterId(), Boolean.TRUE.equals(event.getValue())));
		}
	}
}
