package mivinix.util;

import com.vallevia.tools.Logger;

/**
 * Messages of the Mivinix classes, written to the log with the name of their source.
 */
public class ZMessage
{
	public static void debug(Object source, String message)
	{
		Logger.info(source.getClass().getSimpleName() + ": " + message);
	}

	public static void println(Object source, String message)
	{
		Logger.info(source.getClass().getSimpleName() + ": " + message);
	}

	public static void println(Object source, String message, Throwable throwable)
	{
		Logger.error(throwable, source.getClass().getSimpleName() + ": " + message);
	}
}
