/*
 * Keeps one handler per bundle name, created on first request. The lock makes concurrent callers
 * get the same instance.
 */
package mivinix.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Handler of a resource bundle, one per bundle name.
 */
public class ResourceHandler
{
	private static final Map<String, ResourceHandler> handlers = new HashMap<String, ResourceHandler>();

	public static synchronized ResourceHandler getInstance(String bundleName)
	{
		ResourceHandler handler = handlers.get(bundleName);
		if (handler == null)
		{
			handler = new ResourceHandler();
			handlers.put(bundleName, handler);
		}
		return handler;
	}
}
