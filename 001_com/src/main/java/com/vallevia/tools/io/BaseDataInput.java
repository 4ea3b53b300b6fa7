package com.vallevia.tools.io;

import java.io.IOException;

/**
 * Reads the numbers and strings of a data stream.
 */
public interface BaseDataInput
{
	int readInt() throws IOException;

	/**
	 * Reads an int count of characters, then those characters.
	 */
	String readString() throws IOException;
}
