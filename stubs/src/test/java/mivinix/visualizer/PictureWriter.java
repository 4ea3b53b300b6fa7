package mivinix.visualizer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes picture files as Picture.load reads them: little-endian ints, strings of UTF-16LE
 * characters.
 */
class PictureWriter
{
	int version = 1200, width = 640, height = 480, background = 0xF0F0F0, scale = 100;
	String tagContext = "";
	int[][] layers = {};
	final Section statics = new Section(), dynamics = new Section(), fonts = new Section(), operations = new Section(),
			triggers = new Section(), onOpen = new Section(), onClose = new Section();

	/** Records of one kind and their count */
	class Section
	{
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		int count;

		Section i(int... values)
		{
			for (int value : values)
				for (int b = 0; b < 4; b++)
					out.write(value >> (8 * b));
			return this;
		}

		Section s(String text)
		{
			i(text.length());
			for (char c : text.toCharArray())
			{
				out.write(c);
				out.write(c >> 8);
			}
			return this;
		}

		/** Starts an element: its type and common part; its own part and user data follow */
		Section element(int type, int id, int fill, int line, int x, int y, int layer)
		{
			count++;
			return i(type, id, fill, line, 1, x, y).i(version > 750 ? new int[] { layer } : new int[0]);
		}

		/** The user data: a tooltip definition and user actions as name, url pairs */
		Section userData(String tooltip, String... actions)
		{
			i(actions.length / 2);
			if (actions.length > 0)
				i(0);
			for (String text : actions)
				s(text);
			return s(tooltip);
		}

		Section operation(int type, int elementId, String tag)
		{
			count++;
			return i(type, elementId).s(tag);
		}

		/** Starts a trigger; its action list follows */
		Section trigger(int elementId, boolean onRelease)
		{
			count++;
			return i(elementId, onRelease ? 1 : 0);
		}

		/** Starts an action list of that many actions */
		Section actions(int count)
		{
			this.count++;
			return i(count);
		}
	}

	byte[] toByteArray()
	{
		Section header = new Section();
		header.i(version, width, height, background, scale).s(tagContext).i(0xFF0000, 0xFF00FF, 0x0000FF).i(layers.length);
		for (int[] layer : layers)
			header.i(layer);
		header.i(statics.count, dynamics.count, fonts.count, operations.count, triggers.count);
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		for (Section section : new Section[] { header, statics, dynamics, fonts, operations, triggers })
			all.writeBytes(section.out.toByteArray());
		if (version >= 1100)
		{
			all.writeBytes(onOpen.out.toByteArray().length == 0 ? new Section().i(0).out.toByteArray() : onOpen.out.toByteArray());
			all.writeBytes(onClose.out.toByteArray().length == 0 ? new Section().i(0).out.toByteArray() : onClose.out.toByteArray());
		}
		return all.toByteArray();
	}

	void write(String path) throws IOException
	{
		try (FileOutputStream out = new FileOutputStream(path))
		{
			out.write(toByteArray());
		}
	}

	void writeZip(String path, String entry) throws IOException
	{
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(path)))
		{
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(toByteArray());
		}
	}
}
