/*
 * Reads little-endian data by byte-swapping DataInputStream's big-endian reads.
 */
package com.vallevia.tools.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Little-endian data input: 32-bit ints, and strings of UTF-16LE characters.
 */
public class ReverseDataInputStream implements BaseDataInput
{
	private final DataInputStream in;

	public ReverseDataInputStream(InputStream in)
	{
		this.in = new DataInputStream(in);
	}

	public int readInt() throws IOException
	{
		// The bytes 01 00 00 00 read big-endian are 16777216; reversing them gives 1.
		return Integer.reverseBytes(in.readInt());
	}

	public String readString() throws IOException
	{
		// A count of 0 gives an empty string; each character is two byte-swapped bytes.
		int count = readInt();
		StringBuilder text = new StringBuilder(count);
		for (int i = 0; i < count; i++)
			text.append(Character.reverseBytes(in.readChar()));
		return text.toString();
	}

	public void close() throws IOException
	{
		in.close();
	}
}
