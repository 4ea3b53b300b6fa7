/*
 * Starts the application from a properties file. main loads the file and builds the single
 * instance. The instance loads the server access class named in the configuration and creates the
 * object, alarm and user managers over it. start then opens the loopback remote console and shows
 * the first picture on the Swing event thread. Other code reaches the managers and the
 * configuration through getInstance. stop closes the console and every picture window.
 */
package com.vallevia.controlmaestro.studio;

import com.vallevia.controlmaestro.application.remote.RemoteConsole;
import com.vallevia.controlmaestro.application.remote.command.PlatformCommand;
import com.vallevia.controlmaestro.module.image.ImageModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.alarm.AlarmManager;
import com.vallevia.controlmaestro.studio.dao.PlatformDAO;
import com.vallevia.controlmaestro.studio.object.ObjectManager;
import com.vallevia.tools.Logger;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import mivinix.visualizer.MivinixApplication;

/**
 * The platform: started with a configuration file, it connects to the server, starts the remote
 * console and opens the first picture.
 */
public class CMPlatform
{
	private static CMPlatform instance;

	private final Properties config;
	private final File docsFolder;
	private final PlatformDAO platformDAO;
	private final ObjectManager objectManager;
	private final AlarmManager alarmManager;
	private final UserManager userManager;
	private RemoteConsole console;

	/**
	 * @param args
	 *            the configuration file
	 */
	public static void main(String[] args)
	{
		String path = args.length > 0 ? args[0] : "";
		Properties config = new Properties();
		try (InputStream in = new FileInputStream(path))
		{
			config.load(in);
		}
		catch (IOException e)
		{
			Logger.error(Language.getText(5, "ERROR_CONFIG_FILE") + path);
			// A missing or unreadable file, including when no argument is given and the path is
			// empty, ends the process with status 1.
			System.exit(1);
		}
		Logger.info(Language.getText(5, "INIT_PLATFORM"));
		try
		{
			// instance is set only after the constructor returns, so code run by the constructor
			// must not call getInstance. start, which runs after, may call it.
			instance = new CMPlatform(config, new File(path).getAbsoluteFile().getParentFile());
			instance.start();
		}
		catch (Exception e)
		{
			Logger.error(e, Language.getText(5, "ERROR_INITIALIZATION"));
			System.exit(1);
		}
	}

	public static CMPlatform getInstance()
	{
		return instance;
	}

	private CMPlatform(Properties config, File baseFolder) throws ReflectiveOperationException
	{
		this.config = config;
		docsFolder = new File(baseFolder, config.getProperty("docs", "docs"));
		// The "server" property must name a PlatformDAO class with a public no-argument
		// constructor; any failure here is caught in main and ends the process.
		platformDAO = (PlatformDAO) Class.forName(config.getProperty("server")).getDeclaredConstructor().newInstance();
		objectManager = new ObjectManager(platformDAO.getObjectDAO());
		// Both managers register as listeners on the same ObjectDAO, so each property write
		// reaches both.
		alarmManager = new AlarmManager(platformDAO.getObjectDAO());
		userManager = new UserManager(config.getProperty("user", ""));
	}

	private void start() throws IOException
	{
		// "consolePort" is required, since a missing or non-numeric value throws and main then
		// exits.
		console = new RemoteConsole(Integer.parseInt(config.getProperty("consolePort")));
		console.addCommand(new PlatformCommand());
		console.start();

		// The empty directory makes the file path the bare "picture" value.
		final ImageModulePropertiesImpl first = new ImageModulePropertiesImpl(Toolkit.getDefaultToolkit().getScreenSize(), "",
				config.getProperty("picture"), null, null);
		// The window is created on the event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				new MivinixApplication(first).setVisible(true);
			}
		});
	}

	public PlatformDAO getPlatformDAO()
	{
		return platformDAO;
	}

	public ObjectManager getObjectManager()
	{
		return objectManager;
	}

	public AlarmManager getAlarmManager()
	{
		return alarmManager;
	}

	public UserManager getUserManager()
	{
		return userManager;
	}

	/**
	 * @return the configured mode; 1 reads plain picture files only
	 */
	public int getMode()
	{
		// Parsed on every call; a missing key gives 0, and a non-numeric value throws
		// NumberFormatException.
		return Integer.parseInt(config.getProperty("mode", "0"));
	}

	public boolean isViewOnly()
	{
		// Only "true", in any case, gives true, so a missing key reads as false.
		return Boolean.parseBoolean(config.getProperty("viewOnly"));
	}

	public boolean isLoadInSameWindow()
	{
		return Boolean.parseBoolean(config.getProperty("sameWindow"));
	}

	/**
	 * @return the URL of that file in the docs folder, null when there is none
	 */
	public URL getDocsResource(String path)
	{
		File file = new File(docsFolder, path);
		try
		{
			// Only an existing regular file gives a URL; directories and missing paths give null.
			return file.isFile() ? file.toURI().toURL() : null;
		}
		catch (MalformedURLException e)
		{
			return null;
		}
	}

	/**
	 * Closes the console and the windows, stopping their pictures.
	 */
	public void stop()
	{
		Logger.info(Language.getText(5, "STOP_PLATFORM"));
		try
		{
			// Closing the server socket ends the console's accept loop.
			console.close();
			Runnable closeWindows = new Runnable()
			{
				public void run()
				{
					for (Frame frame : Frame.getFrames())
					{
						if (frame instanceof MivinixApplication)
							((MivinixApplication) frame).close();
					}
				}
			};
			// invokeAndWait cannot be called from the event thread itself, so the closing runs
			// directly there. Elsewhere this thread waits until every window has closed.
			if (EventQueue.isDispatchThread())
				closeWindows.run();
			else
				EventQueue.invokeAndWait(closeWindows);
		}
		catch (IOException | InterruptedException | InvocationTargetException e)
		{
			Logger.error(e, "Stop the platform");
		}
	}
}
