package com.vallevia.controlmaestro.studio;

import java.util.ResourceBundle;

/**
 * The texts of the user interface in the default locale's language.
 */
public class Language
{
	/** The families of texts, by number */
	private static final String[] FAMILIES = { null, null, null, null, null, "com.vallevia.controlmaestro.language.CommonResources" };

	/**
	 * @return the text of the key in the resource bundle family that the number names
	 */
	public static String getText(int family, String key)
	{
		return ResourceBundle.getBundle(FAMILIES[family]).getString(key);
	}
}
