package com.vallevia.tools;

/**
 * Log of the application: information on the standard output, errors on the error output.
 */
public class Logger
{
	public static void info(String message)
	{
		System.out.println(message);
	}

	public static void error(String message)
	{
		System.err.println(message);
	}

	public static void error(Throwable throwable, String message)
	{
		System.err.println(message);
		throwable.printStackTrace();
	}
}
