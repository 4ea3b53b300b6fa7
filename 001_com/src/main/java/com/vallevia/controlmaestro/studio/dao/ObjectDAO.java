package com.vallevia.controlmaestro.studio.dao;

import java.util.function.Consumer;

import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.object.type.ObjectReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;

/**
 * The objects (tags) of the server and their properties.
 */
public interface ObjectDAO
{
	/**
	 * @return one value for each reference, its value null for a property the server doesn't hold
	 */
	PropertyValue[] getPropertyValues(PropertyReference[] references);

	PropertyValue getPropertyValue(PropertyReference reference);

	/**
	 * @return the tag of that name, null when there is none
	 */
	ObjectReference getObjectReference(String tagName);

	void setPropertyValue(PropertyReference reference, Object value);

	/**
	 * The listener is called on each write.
	 */
	void addPropertyValueListener(Consumer<PropertyValueEvent> listener);

	void tagMapperConnect(int mapperIndex);

	void tagMapperDisconnect();
}
