package com.vallevia.controlmaestro.studio.object;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.dao.ObjectDAO;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;

/**
 * Watches properties of the server and sends their changes to a listener.
 */
public class ObjectManager
{
	private final ObjectDAO objectDAO;
	private Set<PropertyReference> watched = new HashSet<PropertyReference>();
	private Consumer<PropertyValueEvent> listener;
	private boolean notifying;

	public ObjectManager(ObjectDAO objectDAO)
	{
		this.objectDAO = objectDAO;
		objectDAO.addPropertyValueListener(this::propertyChanged);
	}

	/**
	 * @return whether the server holds each property
	 */
	public boolean[] arePropertiesDefined(PropertyReference[] references)
	{
		PropertyValue[] values = objectDAO.getPropertyValues(references);
		boolean[] defined = new boolean[values.length];
		for (int i = 0; i < values.length; i++)
			defined[i] = values[i].getValue() != null;
		return defined;
	}

	/**
	 * Sets the properties to watch and the listener of their changes.
	 */
	public synchronized void watch(Collection<? extends PropertyReference> properties, Consumer<PropertyValueEvent> listener)
	{
		watched = new HashSet<PropertyReference>(properties);
		this.listener = listener;
	}

	/**
	 * Starts sending the changes of the watched properties to the listener.
	 *
	 * @param sendCurrentValues
	 *            true to send the current values to the listener too
	 * @return the current values of the watched properties
	 */
	public synchronized PropertyValueEvent[] startNotification(boolean sendCurrentValues)
	{
		List<PropertyReference> references = new ArrayList<PropertyReference>(watched);
		PropertyValue[] values = objectDAO.getPropertyValues(references.toArray(new PropertyReference[0]));
		PropertyValueEvent[] events = new PropertyValueEvent[values.length];
		for (int i = 0; i < values.length; i++)
		{
			events[i] = new PropertyValueEvent(references.get(i), values[i].getValue());
			if (sendCurrentValues)
				listener.accept(events[i]);
		}
		notifying = true;
		return events;
	}

	public synchronized void stopNotification()
	{
		notifying = false;
	}

	private synchronized void propertyChanged(PropertyValueEvent event)
	{
		if (notifying && watched.contains(event.getProperty()))
			listener.accept(event);
	}
}
