/*
 * Holds the picture to open with fixed values. The file path joins the directory and the image
 * name, and the tag mapper index is always 1.
 */
package com.vallevia.controlmaestro.module.image;

import java.awt.Dimension;

public class ImageModulePropertiesImpl implements ImageModuleProperties
{
	private final Dimension screenSize;
	private final String directory;
	private final String imageName;
	private final String zoneName;
	private final String tagContext;

	public ImageModulePropertiesImpl(Dimension screenSize, String directory, String imageName, String zoneName, String tagContext)
	{
		this.screenSize = screenSize;
		this.directory = directory;
		this.imageName = imageName;
		this.zoneName = zoneName;
		this.tagContext = tagContext;
	}

	public int getType()
	{
		return TYPE;
	}

	public Dimension getScreenSize()
	{
		return screenSize;
	}

	public String getDirectory()
	{
		return directory;
	}

	public String getFilePath()
	{
		// An empty directory gives the bare name, so "" and "main.pic" give "main.pic", while
		// "plans" and "a.png" give "plans/a.png".
		return directory.isEmpty() ? imageName : directory + "/" + imageName;
	}

	public int getTagMapperIndex()
	{
		return 1;
	}

	public String getZoneName()
	{
		return zoneName;
	}

	public String getTagContext()
	{
		return tagContext;
	}
}
