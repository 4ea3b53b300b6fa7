package com.vallevia.controlmaestro.studio.object.type;

import com.vallevia.controlmaestro.studio.CMPlatform;

/**
 * Reference to the value of a tag, made from its name. A name that starts with '#' is a template:
 * the tag context replaces the '#', so "#_TEMP" in context "ROOM1" names "ROOM1_TEMP".
 */
public class NamedPropertyReference extends PropertyReference
{
	private final String name;
	private final String tagName;

	/**
	 * @param name
	 *            the tag name, or a template
	 * @param tagContext
	 *            the context of a template
	 */
	public NamedPropertyReference(String name, String tagContext)
	{
		super(lookUp(resolve(name, tagContext)), VALUE);
		this.name = name;
		this.tagName = resolve(name, tagContext);
	}

	private static String resolve(String name, String tagContext)
	{
		return isTemplate(name) ? (tagContext == null ? "" : tagContext) + name.substring(1) : name;
	}

	private static ObjectReference lookUp(String tagName)
	{
		ObjectReference reference = CMPlatform.getInstance().getPlatformDAO().getObjectDAO().getObjectReference(tagName);
		return reference == null ? new ObjectReference(-1) : reference;
	}

	public static boolean isTemplate(String name)
	{
		return name.startsWith("#");
	}

	/**
	 * @return the name this reference was made from, a template or a tag name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return the name of the tag
	 */
	public String extractTagName()
	{
		return tagName;
	}

	/**
	 * @return true when the name found no tag
	 */
	public boolean isError()
	{
		return getParentObjectReference().getObjectID() == -1;
	}

	@Override
	public String toString()
	{
		return tagName;
	}
}
