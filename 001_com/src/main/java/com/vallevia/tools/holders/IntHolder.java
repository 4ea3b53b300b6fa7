/*
 * Wraps one int that is fixed at construction.
 */
package com.vallevia.tools.holders;

/**
 * Holds an int value.
 */
public class IntHolder
{
	private final int value;

	public IntHolder(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
