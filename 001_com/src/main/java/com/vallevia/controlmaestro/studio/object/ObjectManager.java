package com.vallevia.controlmaestro.studio.object;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.dao.ObjectDAO;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;

/**
 * Watches properties of the server and sends their changes to the listeners that watch them.
 */
public class ObjectManager
{
	private final ObjectDAO objectDAO;
	private final Map<Consumer<PropertyValueEvent>, Set<PropertyReference>> watchers = new LinkedHashMap<Consumer<PropertyValueEvent>, Set<PropertyReference>>();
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
	 * Sets the properties that the listener watches, beside those of the other listeners.
	 */
	public synchronized void watch(Collection<? extends PropertyReference> properties, Consumer<PropertyValueEvent> listener)
	{
		watchers.put(listener, new HashSet<PropertyReference>(properties));
	}

	public synchronized void unwatch(Consumer<PropertyValueEvent> listener)
	{
		watchers.remove(listener);
	}

	/**
	 * Starts sending the changes of the watched properties to their listeners.
	 *
	 * @param sendCurrentValues
	 *            true to send the current values to the listeners too
	 * @return the current values of the watched properties
	 */
	public synchronized PropertyValueEvent[] startNotification(boolean sendCurrentValues)
	{
		Set<PropertyReference> watched = new LinkedHashSet<PropertyReference>();
		for (Set<PropertyReference> properties : watchers.values())
			watched.addAll(properties);
		List<PropertyReference> references = new ArrayList<PropertyReference>(watched);
		PropertyValue[] values = objectDAO.getPropertyValues(references.toArray(new PropertyReference[0]));
		PropertyValueEvent[] events = new PropertyValueEvent[values.length];
		for (int i = 0; i < values.length; i++)
		{
			events[i] = new PropertyValueEvent(references.get(i), values[i].getValue());
			if (sendCurrentValues)
				send(events[i]);
		}
		notifying = true;
		return events;
	}

	/**
	 * Stops the notifications once no listener watches anything.
	 */
	public synchronized void stopNotification()
	{
		notifying = !watchers.isEmpty();
	}

	private synchronized void propertyChanged(PropertyValueEvent event)
	{
		if (notifying)
			send(event);
	}

	private void send(PropertyValueEvent event)
	{
		for (Map.Entry<Consumer<PropertyValueEvent>, Set<PropertyReference>> watcher : watchers.entrySet())
		{
			if (watcher.getValue().contains(event.getProperty()))
				watcher.getKey().accept(event);
		}
	}
}
