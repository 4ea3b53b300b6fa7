/*
 * Wraps the connection's output stream as UTF-8 text for console answers; writeln ends each line
 * with CRLF.
 */
package com.vallevia.controlmaestro.application.remote;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes the answers of the remote console to its connection.
 */
public class ConsoleWriter
{
	private final Writer out;

	public ConsoleWriter(OutputStream out)
	{
		this.out = new OutputStreamWriter(out, StandardCharsets.UTF_8);
	}

	public void write(String text) throws IOException
	{
		out.write(text);
		// Flushing after every write sends each answer to the client immediately instead of
		// leaving it buffered.
		out.flush();
	}

	public void writeln(String text) throws IOException
	{
		write(text + "\r\n");
	}
}
