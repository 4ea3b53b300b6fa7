package com.vallevia.tools;

public class Tools
{
	/**
	 * Replaces every occurrence of a text.
	 */
	public static String replaceAll(String text, String target, String replacement)
	{
		return text.replace(target, replacement);
	}
}
