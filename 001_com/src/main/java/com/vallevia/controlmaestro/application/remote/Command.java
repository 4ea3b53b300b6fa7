package com.vallevia.controlmaestro.application.remote;

import java.io.IOException;

/**
 * A command of the remote console.
 */
public interface Command
{
	/**
	 * @return the first word of the command line
	 */
	String getName();

	String getDescription();

	/**
	 * @param args
	 *            the other words of the command line
	 */
	void execute(ConsoleWriter out, String[] args) throws IOException;
}
