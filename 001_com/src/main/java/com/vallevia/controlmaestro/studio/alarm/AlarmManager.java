package com.vallevia.controlmaestro.studio.alarm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.vallevia.controlmaestro.events.AlarmObjectEvent;
import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.dao.ObjectDAO;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;

/**
 * Follows the alarm state of the tags that alarm filters name, and sends its changes to the
 * listener of each filter.
 */
public class AlarmManager
{
	private final ObjectDAO objectDAO;
	private final Map<Consumer<AlarmObjectEvent>, AlarmFilter[]> listeners = new LinkedHashMap<Consumer<AlarmObjectEvent>, AlarmFilter[]>();
	private boolean notifying;

	public AlarmManager(ObjectDAO objectDAO)
	{
		this.objectDAO = objectDAO;
		objectDAO.addPropertyValueListener(this::propertyChanged);
	}

	/**
	 * Sets the filters whose alarm changes go to the listener, beside those of the other listeners.
	 */
	public synchronized void addAlarmListener(AlarmFilter[] filters, Consumer<AlarmObjectEvent> listener)
	{
		listeners.put(listener, filters);
	}

	public synchronized void removeAlarmListener(Consumer<AlarmObjectEvent> listener)
	{
		listeners.remove(listener);
	}

	/**
	 * @return the current state of each filter's alarm
	 */
	public synchronized AlarmObjectEvent[] startAlarmObjectNotification(AlarmFilter[] filters)
	{
		PropertyReference[] references = new PropertyReference[filters.length];
		for (int i = 0; i < filters.length; i++)
			references[i] = PropertyReference.createReferenceTagAlarmState(filters[i].getTag());
		PropertyValue[] values = objectDAO.getPropertyValues(references);
		AlarmObjectEvent[] events = new AlarmObjectEvent[filters.length];
		for (int i = 0; i < filters.length; i++)
			events[i] = new AlarmObjectEvent(filters[i].getFilterId(), Boolean.TRUE.equals(values[i].getValue()));
		notifying = true;
		return events;
	}

	/**
	 * Stops the notifications once no listener is left.
	 */
	public synchronized void stopAlarmObjectNotification()
	{
		notifying = !listeners.isEmpty();
	}

	private synchronized void propertyChanged(PropertyValueEvent event)
	{
		if (!notifying || event.getProperty().getPropertyID() != PropertyReference.ALARM_STATE)
			return;
		for (Map.Entry<Consumer<AlarmObjectEvent>, AlarmFilter[]> listener : listeners.entrySet())
		{
			for (AlarmFilter filter : listener.getValue())
			{
				if (filter.getTag().getObjectID() == event.getProperty().getParentObjectReference().getObjectID())
					listener.getKey().accept(new AlarmObjectEvent(filter.getFilterId(), Boolean.TRUE.equals(event.getValue())));
			}
		}
	}
}
