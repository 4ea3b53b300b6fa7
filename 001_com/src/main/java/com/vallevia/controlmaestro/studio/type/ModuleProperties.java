package com.vallevia.controlmaestro.studio.type;

/**
 * What a module opens.
 */
public interface ModuleProperties
{
	/**
	 * @return the type of the module, 6 for an image
	 */
	int getType();
}
