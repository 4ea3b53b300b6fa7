/*
 * Identifies one property of one server object by object id and property id. Equality and hashing
 * use only those two ids, so the references work as keys in sets and maps. The factory methods fix
 * the property id for a tag's description, driver name, address or alarm state.
 */
package com.vallevia.controlmaestro.studio.object.type;

/**
 * Reference to a property of a server object. Two references are equal when they name the same
 * property of the same object.
 */
public class PropertyReference
{
	public static final int VALUE = 1124;
	public static final int DESCRIPTION = 1102;
	public static final int DRIVER_NAME = 1107;
	public static final int ADDRESS = 1108;
	public static final int ALARM_STATE = 1130;

	private final ObjectReference parent;
	private final int propertyID;

	public PropertyReference(ObjectReference parent, int propertyID)
	{
		this.parent = parent;
		this.propertyID = propertyID;
	}

	public static PropertyReference createReferenceTagDescription(ObjectReference parent)
	{
		return new PropertyReference(parent, DESCRIPTION);
	}

	public static PropertyReference createReferenceTagDriverName(ObjectReference parent)
	{
		return new PropertyReference(parent, DRIVER_NAME);
	}

	public static PropertyReference createReferenceTagAddress(ObjectReference parent)
	{
		return new PropertyReference(parent, ADDRESS);
	}

	public static PropertyReference createReferenceTagAlarmState(ObjectReference parent)
	{
		return new PropertyReference(parent, ALARM_STATE);
	}

	public ObjectReference getParentObjectReference()
	{
		return parent;
	}

	public int getPropertyID()
	{
		return propertyID;
	}

	/**
	 * Equality ignores the subclass and any name, so a NamedPropertyReference equals a plain
	 * reference to the same object id and property id.
	 */
	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof PropertyReference))
			return false;
		PropertyReference reference = (PropertyReference) other;
		return reference.propertyID == propertyID && reference.parent.getObjectID() == parent.getObjectID();
	}

	@Override
	public int hashCode()
	{
		// Matches equals: object 7 with VALUE gives 7*31+1124 = 1341.
		return parent.getObjectID() * 31 + propertyID;
	}

	@Override
	public String toString()
	{
		// Object 7 with VALUE prints as "7.1124".
		return parent.getObjectID() + "." + propertyID;
	}
}
