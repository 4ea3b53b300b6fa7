package com.vallevia.controlmaestro.studio.type;

import java.net.MalformedURLException;
import java.net.URL;

import com.vallevia.controlmaestro.studio.CMPlatform;

/**
 * A request to open a module, or an external file.
 */
public class OpenAction
{
	private final ModuleProperties module;
	private final URL url;
	private boolean sameWindow;

	public OpenAction(ModuleProperties module)
	{
		this.module = module;
		this.url = null;
	}

	/**
	 * @param url
	 *            a file of the docs folder, or a URL
	 */
	public OpenAction(String url) throws MalformedURLException
	{
		URL docsUrl = CMPlatform.getInstance().getDocsResource(url);
		this.url = docsUrl != null ? docsUrl : new URL(url);
		this.module = null;
	}

	public void setSameWindow(boolean sameWindow)
	{
		this.sameWindow = sameWindow;
	}

	public boolean isSameWindow()
	{
		return sameWindow;
	}

	public boolean isExternalFile()
	{
		return url != null;
	}

	public URL getURL()
	{
		return url;
	}

	public ModuleProperties getModule()
	{
		return module;
	}
}
