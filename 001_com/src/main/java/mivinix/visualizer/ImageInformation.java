/*
 * Reads the fixed header of a picture file: version, size, background, scale, tag context, three
 * error colours, the layer table, and the counts of the sections after it.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The header of a picture file.
 */
class ImageInformation
{
	int version;
	private int width, height;
	Color backgroundColor;
	/** matched against the layer ranges */
	int scale;
	String tagContext;
	String tagContextName;
	private Color[] errorColors;
	/** per layer: index, minScale, maxScale */
	List<int[]> layersVec;
	/**
	 * Sizes of the later sections of the file, read in this order at the end of the header.
	 */
	int staticElements, dynamicElements, fontTableSize, operations, triggers;

	void load(BaseDataInput dis) throws IOException
	{
		version = dis.readInt();
		width = dis.readInt();
		height = dis.readInt();
		backgroundColor = new Color(dis.readInt());
		scale = dis.readInt();
		tagContext = dis.readString();
		// Exactly three colours are read, with no count before them in the file.
		errorColors = new Color[3];
		for (int i = 0; i < errorColors.length; i++)
			errorColors[i] = new Color(dis.readInt());
		int layerCount = dis.readInt();
		layersVec = new ArrayList<int[]>();
		for (int i = 0; i < layerCount; i++)
			layersVec.add(new int[] { dis.readInt(), dis.readInt(), dis.readInt() });
		staticElements = dis.readInt();
		dynamicElements = dis.readInt();
		fontTableSize = dis.readInt();
		operations = dis.readInt();
		triggers = dis.readInt();
	}

	int getWidth()
	{
		return width;
	}

	int getHeight()
	{
		return height;
	}

	Color[] getErrorColors()
	{
		return errorColors;
	}

	@Override
	public String toString()
	{
		return "version " + version + ", " + width + "x" + height + ", context \"" + tagContext + "\"";
	}
}
