package mivinix.visualizer;

import static mivinix.visualizer.SamplePictures.*;
import static mivinix.visualizer.TestPlatform.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.studio.object.type.PropertyReference;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tag values and alarms of the stand-in server driving the elements of the sample picture.
 */
public class LiveValuesTest
{
	MivinixApplication application;
	Picture picture;

	@Before
	public void open() throws Exception
	{
		application = TestPlatform.open("overview.mvx");
		picture = application.getVisualizerPanel().getPicture();
	}

	@After
	public void close() throws Exception
	{
		TestPlatform.close(application);
		write("BOILER_TEMP", 65.5);
		write("LEVEL", 55);
		write("STATUS", 5);
	}

	@Test
	public void textShowsTheValueWithItsDecimalsAndFollowsChanges()
	{
		assertEquals("65.5", picture.getElement(20).s);
		write("BOILER_TEMP", 70.25);
		assertEquals("70.3", picture.getElement(20).s);
		assertEquals("21.000", picture.getElement(25).s);
	}

	@Test
	public void colorTakesTheRangeOfTheValue()
	{
		DynamicElement oval = picture.getElement(21);
		assertEquals(new Color(0x40C040), oval.getFillColor());
		write("BOILER_TEMP", 80);
		assertEquals(new Color(0xFF4040), oval.getFillColor());
		write("BOILER_TEMP", 79.9);
		assertEquals(new Color(0x40C040), oval.getFillColor());
		write("BOILER_TEMP", 0);
		assertEquals(new Color(0x4060FF), oval.getFillColor());
		write("BOILER_TEMP", -0.1);
		assertEquals(oval.getOrigFillColor(), oval.getFillColor());
	}

	@Test
	public void showAndDrumShowTheirElementByRangeAndMask()
	{
		DynamicElement show = picture.getElement(22);
		DynamicElement drum = picture.getElement(23);
		assertTrue(show.getVisibility() && drum.getVisibility());
		write("LEVEL", 9);
		assertFalse(show.getVisibility());
		write("LEVEL", 10);
		assertTrue(show.getVisibility());
		write("LEVEL", 90);
		assertTrue(show.getVisibility());
		write("LEVEL", 91);
		assertFalse(show.getVisibility());
		write("STATUS", 3);
		assertFalse(drum.getVisibility());
		write("STATUS", 4);
		assertTrue(drum.getVisibility());
	}

	@Test
	public void hiddenLayerKeepsItsElementsHidden() throws Exception
	{
		PictureWriter p = new PictureWriter();
		p.layers = new int[][] { { 1, 200, 400 } };
		p.dynamics.element(DynamicElement.OVAL, 1, BLACK, BLACK, 0, 0, 1).i(10, 10).userData("");
		p.dynamics.element(DynamicElement.OVAL, 2, BLACK, BLACK, 20, 0, 0).i(10, 10).userData("");
		p.operations.operation(OP_SHOW, 1, "LEVEL").i(0, 100);
		p.operations.operation(OP_SHOW, 2, "LEVEL").i(0, 100);
		p.write(new File(DOCS, "layered.mvx").getPath());
		MivinixApplication layered = TestPlatform.open("layered.mvx");
		Picture layeredPicture = layered.getVisualizerPanel().getPicture();
		assertFalse(layeredPicture.getElement(1).getVisibility());
		assertTrue(layeredPicture.getElement(2).getVisibility());
		write("LEVEL", 60);
		assertFalse(layeredPicture.getElement(1).getVisibility());
		TestPlatform.close(layered);
	}

	@Test
	public void alarmBlinksItsElementWhileActive()
	{
		DynamicElement triangle = picture.getElement(24);
		assertTrue(picture.blink.elements.contains(triangle));
		PropertyReference alarm = PropertyReference.createReferenceTagAlarmState(server().getObjectReference("BOILER_FAULT"));
		server().setPropertyValue(alarm, false);
		assertFalse(picture.blink.elements.contains(triangle));
		server().setPropertyValue(alarm, true);
		assertTrue(picture.blink.elements.contains(triangle));
	}

	@Test
	public void missingTagPutsItsElementInErrorWithTheCross() throws Exception
	{
		DynamicElement missing = picture.getElement(27);
		assertEquals(2, missing.error);
		Rectangle bounds = missing.getBounds();
		assertEquals(0x0000FF, ClientTest.pixel(application.getVisualizerPanel(), bounds.x, bounds.y));
		assertEquals(-1, picture.getElement(20).error);
	}

	@Test
	public void templateTagFollowsTheTagContext() throws Exception
	{
		MivinixApplication room2 = TestPlatform.open("overview.mvx", "ROOM2");
		assertEquals("23.500", room2.getVisualizerPanel().getPicture().getElement(25).s);
		TestPlatform.close(room2);
	}

	@Test
	public void sysOperatorShowsTheUserName()
	{
		assertEquals("Tester", picture.getElement(26).s);
	}

	@Test
	public void tooltipShowsUserTextTagDescriptionAndAddress()
	{
		Rectangle bounds = picture.getElement(20).getBounds();
		assertEquals("<html>Boiler\r<br/>BOILER_TEMP\r<br/>Boiler flow temperature\r<br/>MODBUS:40001</html>",
				picture.getToolTipText(bounds.x + 2, bounds.y + 2));
		Rectangle oval = picture.getElement(21).getBounds();
		assertEquals("BOILER_TEMP", picture.getToolTipText(oval.x + 20, oval.y + 20));
	}

	@Test
	public void closingThePictureStopsTheNotifications() throws Exception
	{
		DynamicElement text = picture.getElement(20);
		TestPlatform.close(application);
		write("BOILER_TEMP", 12.0);
		assertEquals("65.5", text.s);
	}
}
