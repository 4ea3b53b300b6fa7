package com.vallevia.controlmaestro.module.image;

import java.awt.Dimension;

import com.vallevia.controlmaestro.studio.type.ModuleProperties;

/**
 * A picture to open: its file in the docs folder, and the zone and tag context it is opened with.
 */
public interface ImageModuleProperties extends ModuleProperties
{
	int TYPE = 6;

	Dimension getScreenSize();

	String getDirectory();

	/**
	 * @return the path of the picture file in the docs folder
	 */
	String getFilePath();

	int getTagMapperIndex();

	String getZoneName();

	/**
	 * @return the tag context, null to keep the picture's own
	 */
	String getTagContext();
}
