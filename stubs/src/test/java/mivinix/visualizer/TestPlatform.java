package mivinix.visualizer;

import com.vallevia.controlmaestro.module.image.ImageModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.stub.StandInServer;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

/**
 * Starts the client once for the tests, as CMPlatform.main does, on the stand-in server and a
 * copy of the sample docs folder; opens pictures in windows as the client does.
 */
class TestPlatform
{
	static final File DOCS = new File("target/test-docs");
	static final int PORT = 17777;

	static synchronized void start() throws Exception
	{
		if (CMPlatform.getInstance() != null)
			return;
		DOCS.mkdirs();
		for (File file : new File("docs").listFiles())
			Files.copy(file.toPath(), new File(DOCS, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		CMPlatform.main(new String[] { writeConfig("test-docs", PORT, 0, "overview.mvx").getPath() });
		waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				for (Frame frame : Frame.getFrames())
				{
					if (frame instanceof MivinixApplication && ((MivinixApplication) frame).getVisualizerPanel() != null
							&& ((MivinixApplication) frame).getVisualizerPanel().isLoaded())
						return true;
				}
				return false;
			}
		});
	}

	static File writeConfig(String docs, int port, int mode, String picture) throws IOException
	{
		File config = File.createTempFile("client", ".properties", new File("target"));
		try (FileWriter out = new FileWriter(config, StandardCharsets.UTF_8))
		{
			out.write("docs=" + docs + "\npicture=" + picture + "\nmode=" + mode + "\nserver=" + StandInServer.class.getName()
					+ "\nconsolePort=" + port + "\nuser=Tester\nsameWindow=true\nviewOnly=false\n");
		}
		return config;
	}

	static StandInServer server()
	{
		return (StandInServer) CMPlatform.getInstance().getPlatformDAO();
	}

	/**
	 * Opens the picture in a new window, and waits until it is loaded or refused.
	 */
	static MivinixApplication open(String name) throws Exception
	{
		return open(name, null);
	}

	static MivinixApplication open(final String name, final String tagContext) throws Exception
	{
		start();
		final MivinixApplication[] application = new MivinixApplication[1];
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				application[0] = new MivinixApplication(new ImageModulePropertiesImpl(new Dimension(1024, 768), "", name, null, tagContext));
				application[0].setVisible(true);
			}
		});
		final VisualizerPanel panel = application[0].getVisualizerPanel();
		waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				return panel.isLoaded() || panel.error != null;
			}
		});
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
			}
		});
		return application[0];
	}

	/**
	 * Writes the value of a tag on the server.
	 */
	static void write(String tag, Object value)
	{
		server().setPropertyValue(new PropertyReference(server().getObjectReference(tag), PropertyReference.VALUE), value);
	}

	/**
	 * Sets a setting of the configuration, as a configuration file with that line would.
	 */
	static void configure(String key, String value) throws Exception
	{
		java.lang.reflect.Field config = CMPlatform.class.getDeclaredField("config");
		config.setAccessible(true);
		((java.util.Properties) config.get(CMPlatform.getInstance())).setProperty(key, value);
	}

	static Object value(String tag)
	{
		return server().getPropertyValue(new PropertyReference(server().getObjectReference(tag), PropertyReference.VALUE)).getValue();
	}

	static void close(final MivinixApplication application) throws Exception
	{
		onSwing(new Runnable()
		{
			public void run()
			{
				application.close();
			}
		});
	}

	static void waitFor(Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 800 && !condition.call(); i++)
			Thread.sleep(25);
		if (!condition.call())
			throw new AssertionError("condition not met");
	}

	static void onSwing(Runnable runnable) throws Exception
	{
		EventQueue.invokeAndWait(runnable);
	}

	/**
	 * Runs the client in a process of its own, its output and error output to the log.
	 */
	static Process runClient(String language, String configPath, File log) throws IOException
	{
		return new ProcessBuilder("java", "-Duser.language=" + language, "-cp", System.getProperty("java.class.path"),
				CMPlatform.class.getName(), configPath).redirectErrorStream(true).redirectOutput(log).start();
	}

	/**
	 * @return the log, once it holds the text
	 */
	static String waitForOutput(final File log, final String text) throws Exception
	{
		waitFor(() -> Files.readString(log.toPath()).contains(text));
		return Files.readString(log.toPath());
	}
}
