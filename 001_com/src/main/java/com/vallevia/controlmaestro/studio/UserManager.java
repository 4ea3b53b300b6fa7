package com.vallevia.controlmaestro.studio;

/**
 * The user of the platform.
 */
public class UserManager
{
	private final String name;

	public UserManager(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
