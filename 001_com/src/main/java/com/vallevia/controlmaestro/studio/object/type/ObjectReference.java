package com.vallevia.controlmaestro.studio.object.type;

/**
 * Reference to an object (a tag) of the server by its id.
 */
public class ObjectReference
{
	private final int objectID;

	public ObjectReference(int objectID)
	{
		this.objectID = objectID;
	}

	public int getObjectID()
	{
		return objectID;
	}
}
