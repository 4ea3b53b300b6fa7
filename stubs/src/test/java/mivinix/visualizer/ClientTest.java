package mivinix.visualizer;

import static mivinix.visualizer.TestPlatform.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.studio.Language;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The client as CMPlatform starts it: its windows, pictures, texts and console.
 */
public class ClientTest
{
	static int pixel(final VisualizerPanel panel, int x, int y) throws Exception
	{
		final BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		onSwing(new Runnable()
		{
			public void run()
			{
				panel.paint(image.getGraphics());
			}
		});
		return image.getRGB(x, y) & 0xFFFFFF;
	}

	@Test
	public void startShowsThePictureInAWindowOfItsSize() throws Exception
	{
		MivinixApplication application = open("overview.mvx");
		VisualizerPanel panel = application.getVisualizerPanel();
		assertEquals(new Dimension(640, 480), panel.getSize());
		assertEquals(0xF0F0F0, pixel(panel, 630, 470));
		assertEquals(0x2E4A62, pixel(panel, 300, 30));
		assertEquals(0x7090B0, pixel(panel, 300, 150));
		Picture picture = panel.getPicture();
		assertEquals(new Font("Dialog", Font.BOLD, 14), picture.getFontTable().getFont(0));
		assertTrue(picture.getElement(7) instanceof SegmentElement);
		assertTrue(picture.getElement(11) instanceof ActiveXIExplorer);
		assertEquals(1, panel.getComponentCount());
		close(application);
	}

	/**
	 * Loads the panel's picture anew while a press and a release wait for it; both must end with
	 * the load, complete or failed.
	 */
	static void clicksWaitingForTheLoadEndWithIt(VisualizerPanel panel) throws Exception
	{
		final Picture picture = new Picture(panel);
		Thread press = new Thread(() -> picture.executeTriggerAt(-1, -1));
		Thread release = new Thread(() -> picture.executeUpTriggerAt(-1, -1));
		press.start();
		release.start();
		waitFor(() -> press.getState() == Thread.State.WAITING && release.getState() == Thread.State.WAITING);
		try
		{
			picture.load(panel.getImageModuleProperties());
		}
		catch (IOException e)
		{
		}
		press.join(5000);
		release.join(5000);
		assertFalse(press.isAlive() || release.isAlive());
	}

	@Test
	public void zippedPictureIsReadAndRefusedOrMissingPicturesReported() throws Exception
	{
		MivinixApplication detail = open("detail.mvx");
		assertTrue(detail.getVisualizerPanel().isLoaded());
		assertEquals(new Dimension(320, 200), detail.getVisualizerPanel().getPreferredSize());
		clicksWaitingForTheLoadEndWithIt(detail.getVisualizerPanel());
		close(detail);

		PictureWriter old = new PictureWriter();
		old.version = 900;
		old.write(new File(DOCS, "old.mvx").getPath());
		MivinixApplication refused = open("old.mvx");
		assertFalse(refused.getVisualizerPanel().isLoaded());
		assertTrue(refused.getVisualizerPanel().error.contains("The image version 900 is not supported"));
		clicksWaitingForTheLoadEndWithIt(refused.getVisualizerPanel());
		close(refused);

		MivinixApplication missing = open("nothing.mvx");
		assertTrue(missing.getVisualizerPanel().error.startsWith("nothing.mvx"));
		close(missing);
		assertTrue(open("overview.mvx").getVisualizerPanel().isLoaded());
	}

	@Test
	public void modeOneReadsPlainFilesOnly() throws Exception
	{
		Process client = runClient("en", writeConfig("../docs", 17778, 1, "detail.mvx").getPath(), new File("target/mode1.log"));
		waitForOutput(new File("target/mode1.log"), "Cannot load the picture detail.mvx");
		assertTrue(client.isAlive());
		client.destroy();
	}

	@Test
	public void unreadableConfigurationEndsWithItsMessageInTheUserLanguage() throws Exception
	{
		Process french = runClient("fr", "missing.properties", new File("target/fr.log"));
		waitForOutput(new File("target/fr.log"), "Impossible de charger le fichier de configuration:missing.properties");
		assertEquals(1, french.waitFor());
		runClient("nl", "missing.properties", new File("target/nl.log"));
		waitForOutput(new File("target/nl.log"), "Could not load the configuration file: missing.properties");
	}

	@Test
	public void languageFallsBackToTheBaseBundle()
	{
		Locale locale = Locale.getDefault();
		try
		{
			Locale.setDefault(new Locale("de"));
			assertEquals("Abbruch", Language.getText(5, "CANCEL"));
			Locale.setDefault(new Locale("nl"));
			assertEquals("Cancel", Language.getText(5, "CANCEL"));
		}
		finally
		{
			Locale.setDefault(locale);
		}
	}

	@Test
	public void expiryPromptTakesTheDayCountInEveryLanguage()
	{
		Locale locale = Locale.getDefault();
		try
		{
			for (String language : new String[] { "en", "de", "es", "fr", "it", "iw", "ja", "ko", "pl", "ru" })
			{
				Locale.setDefault(new Locale(language));
				assertTrue(language, String.format(Language.getText(5, "CHANGE_EXPIRED_PASSWORD"), 5).contains("5"));
			}
		}
		finally
		{
			Locale.setDefault(locale);
		}
	}

	@Test
	public void resizingZoomsThePictureToFit() throws Exception
	{
		final MivinixApplication application = open("overview.mvx");
		final VisualizerPanel panel = application.getVisualizerPanel();
		onSwing(new Runnable()
		{
			public void run()
			{
				panel.setSize(320, 300);
			}
		});
		waitFor(() -> panel.getResolutionFactor() == 0.5);
		assertEquals(new Rectangle(70, 55, 20, 20), panel.getPicture().getElement(21).getBounds());
		assertEquals(0.5, panel.getPicture().getImageSizeFactor(), 0);
		close(application);
	}

	@Test
	public void layerShowsOnlyWithinItsScales() throws Exception
	{
		MivinixApplication application = open("overview.mvx");
		Picture picture = application.getVisualizerPanel().getPicture();
		assertFalse(picture.getElement(8).getVisibility());
		assertTrue(picture.getElement(9).getVisibility());
		assertTrue(picture.getElement(1).getVisibility());
		LayersManager layers = LayersManager.getInstance();
		layers.setLayersVec(List.of(new int[] { 3, 10, 20 }));
		assertTrue(layers.isLayeredObjVisible(10, 3));
		assertTrue(layers.isLayeredObjVisible(20, 3));
		assertFalse(layers.isLayeredObjVisible(21, 3));
		assertFalse(layers.isLayeredObjVisible(9, 3));
		assertTrue(layers.isLayeredObjVisible(9, 4));
		assertTrue(layers.isLayeredObjVisible(9, DynamicElement.COMPLEX_LAYER));
		close(application);
	}

	static List<String> console(String line) throws Exception
	{
		start();
		try (Socket socket = new Socket("127.0.0.1", PORT))
		{
			socket.setSoTimeout(500);
			new PrintWriter(socket.getOutputStream(), true).println(line);
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			List<String> lines = new ArrayList<String>();
			try
			{
				for (String answer; (answer = in.readLine()) != null;)
					lines.add(answer);
			}
			catch (java.net.SocketTimeoutException e)
			{
			}
			return lines;
		}
	}

	@Test
	public void consoleRunsThePlatformCommand() throws Exception
	{
		assertEquals(List.of("platform version     Display the version", "platform stop        Stop the platform"), console("platform"));
		assertEquals(List.of("CM 13.0.0.06 20140603_115351"), console("platform version"));
		assertEquals(List.of("Unknown command."), console("platform foo"));
		assertEquals(List.of("platform  Manipulate the platform."), console(""));
		assertEquals(List.of("platform  Manipulate the platform."), console("help"));
	}

	@Test
	public void platformStopClosesTheWindowsAndEndsTheProcess() throws Exception
	{
		File log = new File("target/stop.log");
		Process client = runClient("en", writeConfig("../docs", 17779, 0, "overview.mvx").getPath(), log);
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < 80 && lines.isEmpty(); i++)
		{
			Thread.sleep(250);
			try (Socket socket = new Socket("127.0.0.1", 17779))
			{
				new PrintWriter(socket.getOutputStream(), true).println("platform stop");
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				for (String answer; (answer = in.readLine()) != null;)
					lines.add(answer);
			}
			catch (java.net.ConnectException e)
			{
			}
		}
		assertEquals(List.of("Stop the Mivinix Platform... Done.", "Stop the Java process..."), lines);
		assertEquals(0, client.waitFor());
		assertTrue(Files.readString(log.toPath()).contains("Stop the application."));
	}

	@Test
	public void transformScalesAndRotatesAboutTheReferencePointThenTranslates()
	{
		TransformMatrix matrix = new TransformMatrix();
		matrix.setRefPoint(10, 10);
		matrix.scale(2, 2);
		matrix.rotate((float) (Math.PI / 2));
		matrix.translate(100, 0);
		assertEquals(90, matrix.getx(10, 20), 1e-4);
		assertEquals(10, matrix.gety(10, 20), 1e-4);
		assertEquals(110, matrix.getx(10, 10), 1e-4);
		matrix.reset();
		assertEquals(10, matrix.getx(10, 20), 0);
	}
}
