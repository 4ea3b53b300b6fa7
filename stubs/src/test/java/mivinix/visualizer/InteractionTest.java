package mivinix.visualizer;

import static mivinix.visualizer.TestPlatform.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.vallevia.controlmaestro.studio.object.type.PropertyReference;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Clicks on the sample picture, its trigger actions, zone navigation and popups.
 */
public class InteractionTest
{
	MivinixApplication application;
	VisualizerPanel panel;
	Picture picture;

	@Before
	public void open() throws Exception
	{
		start();
		write("PUMP_CMD", 0.0);
		application = TestPlatform.open("overview.mvx");
		panel = application.getVisualizerPanel();
		picture = panel.getPicture();
	}

	@After
	public void close() throws Exception
	{
		configure("sameWindow", "true");
		configure("viewOnly", "false");
		for (Window window : Window.getWindows())
		{
			if (window.isShowing() && window != application && !(window instanceof MivinixApplication && ((MivinixApplication) window).getTitle().equals("overview.mvx")))
				onSwing(window::dispose);
		}
		TestPlatform.close(application);
	}

	void mouse(final int id, final int elementId, final boolean popupTrigger) throws Exception
	{
		mouse(panel, id, elementId, popupTrigger);
	}

	static void mouse(final VisualizerPanel panel, final int id, final int elementId, final boolean popupTrigger) throws Exception
	{
		onSwing(new Runnable()
		{
			public void run()
			{
				Rectangle bounds = panel.getPicture().getElement(elementId).getBounds();
				panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), popupTrigger ? InputEvent.BUTTON3_DOWN_MASK : 0,
						bounds.x + 5, bounds.y + 5, 1, popupTrigger, popupTrigger ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
			}
		});
	}

	void click(int elementId) throws Exception
	{
		mouse(MouseEvent.MOUSE_PRESSED, elementId, false);
		mouse(MouseEvent.MOUSE_RELEASED, elementId, false);
	}

	Picture waitForNewPicture(final VisualizerPanel panel, final Picture old) throws Exception
	{
		waitFor(() -> panel.isLoaded() && panel.getPicture() != old);
		return panel.getPicture();
	}

	static <T> List<T> showing(Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Window window : Window.getWindows())
		{
			if (window.isShowing() && type.isInstance(window))
				found.add(type.cast(window));
		}
		return found;
	}

	@Test
	public void triggersRunOnPressOrReleaseWithAHandCursor() throws Exception
	{
		mouse(MouseEvent.MOUSE_MOVED, 28, false);
		assertEquals(Cursor.HAND_CURSOR, panel.getCursor().getType());
		mouse(MouseEvent.MOUSE_PRESSED, 28, false);
		assertEquals(1.0, value("PUMP_CMD"));
		assertTrue(((ButtonElement) picture.getElement(28)).isPressed());
		waitFor(() -> !((ButtonElement) picture.getElement(28)).isPressed());
		mouse(MouseEvent.MOUSE_PRESSED, 29, false);
		assertEquals(1.0, value("PUMP_CMD"));
		mouse(MouseEvent.MOUSE_RELEASED, 29, false);
		assertEquals(0.0, value("PUMP_CMD"));
		mouse(MouseEvent.MOUSE_RELEASED, 28, false);
		assertEquals(0.0, value("PUMP_CMD"));
		mouse(MouseEvent.MOUSE_MOVED, 1, false);
		assertEquals(Cursor.DEFAULT_CURSOR, panel.getCursor().getType());
		click(1);
		assertEquals(0.0, value("PUMP_CMD"));
	}

	@Test
	public void writeChangesTheElementsBoundToTheTag() throws Exception
	{
		mouse(MouseEvent.MOUSE_PRESSED, 28, false);
		assertEquals("1", picture.getElement(30).s);
	}

	@Test
	public void openLoadsThePictureInTheSameWindowOrANewOne() throws Exception
	{
		mouse(MouseEvent.MOUSE_PRESSED, 31, false);
		picture = waitForNewPicture(panel, picture);
		assertEquals("detail.mvx", panel.getImageModuleProperties().getFilePath());
		assertNotNull(picture.getElement(3));

		configure("sameWindow", "false");
		mouse(MouseEvent.MOUSE_PRESSED, 3, false);
		waitFor(() -> showing(MivinixApplication.class).stream().anyMatch(w -> w != application && w.getTitle().equals("overview.mvx")
				&& w.getVisualizerPanel().isLoaded() && w.getX() >= 0));
		assertEquals("detail.mvx", panel.getImageModuleProperties().getFilePath());
	}

	@Test
	public void picturesInSeveralWindowsKeepFollowingTheirValuesAndAlarms() throws Exception
	{
		configure("sameWindow", "false");
		mouse(MouseEvent.MOUSE_PRESSED, 31, false);
		waitFor(() -> showing(MivinixApplication.class).stream().anyMatch(w -> w.getTitle().equals("detail.mvx") && w.getVisualizerPanel().isLoaded()));
		MivinixApplication detail = showing(MivinixApplication.class).stream().filter(w -> w.getTitle().equals("detail.mvx")).findFirst().get();
		MivinixApplication other = TestPlatform.open("overview.mvx");
		Picture otherPicture = other.getVisualizerPanel().getPicture();
		mouse(MouseEvent.MOUSE_PRESSED, 28, false);
		assertEquals("1", otherPicture.getElement(30).s);
		mouse(other.getVisualizerPanel(), MouseEvent.MOUSE_RELEASED, 29, false);
		assertEquals("0", picture.getElement(30).s);
		PropertyReference alarm = PropertyReference.createReferenceTagAlarmState(server().getObjectReference("BOILER_FAULT"));
		server().setPropertyValue(alarm, false);
		assertFalse(picture.blink.elements.contains(picture.getElement(24)));
		assertFalse(otherPicture.blink.elements.contains(otherPicture.getElement(24)));

		TestPlatform.close(other);
		server().setPropertyValue(alarm, true);
		assertTrue(picture.blink.elements.contains(picture.getElement(24)));
		write("BOILER_TEMP", 70.25);
		assertEquals("70.3", picture.getElement(20).s);
		assertEquals("70.25", detail.getVisualizerPanel().getPicture().getElement(2).s);
		TestPlatform.close(detail);
		write("BOILER_TEMP", 65.5);
		assertEquals("65.5", picture.getElement(20).s);
	}

	@Test
	public void buttonThatReplacesItsPictureEndsItsPressedLookWithoutError() throws Exception
	{
		final List<Throwable> errors = new ArrayList<Throwable>();
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> errors.add(e));
		try
		{
			mouse(MouseEvent.MOUSE_PRESSED, 31, false);
			waitForNewPicture(panel, picture);
			Thread.sleep(400);
			onSwing(() -> {});
		}
		finally
		{
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
		assertEquals("[]", errors.toString());
	}

	@Test
	public void zoneWithSeveralZonesAsksAndOpensTheChosenOne() throws Exception
	{
		click(32);
		waitFor(() -> showing(ZoneNavigatorDialog.class).size() == 1);
		onSwing(() -> {});
		onSwing(() -> picture.getZoneNavigateData("FLOORS"));
		assertEquals(1, showing(ZoneNavigatorDialog.class).size());
		final ZoneNavigatorDialog dialog = showing(ZoneNavigatorDialog.class).get(0);
		assertEquals(2, dialog.list.getModel().getSize());
		onSwing(() -> {
			dialog.list.setSelectedIndex(0);
			dialog.okButton.doClick();
		});
		waitForNewPicture(panel, picture);
		assertEquals("detail.mvx", panel.getImageModuleProperties().getFilePath());
		assertEquals("Ground floor", panel.getImageModuleProperties().getZoneName());
	}

	@Test
	public void zoneCancelUnknownAndSingleZone() throws Exception
	{
		onSwing(() -> picture.getZoneNavigateData("FLOORS"));
		waitFor(() -> showing(ZoneNavigatorDialog.class).size() == 1);
		onSwing(() -> showing(ZoneNavigatorDialog.class).get(0).cancelButton.doClick());
		onSwing(() -> picture.getZoneNavigateData("NOWHERE"));
		Thread.sleep(300);
		assertTrue(showing(ZoneNavigatorDialog.class).isEmpty());
		assertTrue(panel.getPicture() == picture && panel.isLoaded());
		onSwing(() -> picture.getZoneNavigateData("BOILER"));
		waitForNewPicture(panel, picture);
		assertEquals("detail.mvx", panel.getImageModuleProperties().getFilePath());
		assertTrue(showing(ZoneNavigatorDialog.class).isEmpty());
	}

	@Test
	public void contextChangesTheTagContextAndTheTemplateTagsFollow() throws Exception
	{
		assertEquals("21.000", picture.getElement(25).s);
		click(33);
		assertEquals("ROOM2", picture.getTagContext());
		assertEquals("23.500", picture.getElement(25).s);
		write("ROOM2_TEMP", 24);
		assertEquals("24.000", picture.getElement(25).s);
		write("ROOM2_TEMP", 23.5);
	}

	@Test
	public void onOpenAndOnCloseActionsRun() throws Exception
	{
		assertEquals(1.0, value("PICTURE_OPEN"));
		TestPlatform.close(application);
		assertEquals(0.0, value("PICTURE_OPEN"));
	}

	@Test
	public void rightClickShowsUserActionsAndObjectProperties() throws Exception
	{
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.FRENCH);
		try
		{
			mouse(MouseEvent.MOUSE_PRESSED, 20, true);
			final JPopupMenu popup = picture.getElement(20).popup;
			assertTrue(popup.isVisible());
			assertEquals("Manual", ((JMenuItem) popup.getComponent(0)).getText());
			assertEquals("Propriétés des objets", ((JMenuItem) popup.getComponent(2)).getText());
			onSwing(((JMenuItem) popup.getComponent(0))::doClick);
			waitFor(() -> showing(Frame.class).stream().anyMatch(f -> f.getTitle().endsWith("manual.html")));

			EventQueue.invokeLater(((JMenuItem) popup.getComponent(2))::doClick);
			waitFor(() -> showing(JDialog.class).size() == 1);
			JDialog dialog = showing(JDialog.class).get(0);
			assertEquals("Propriétés des objets", dialog.getTitle());
			JTable table = (JTable) ((JScrollPane) dialog.getContentPane().getComponent(0)).getViewport().getView();
			assertEquals("Nom", table.getColumnName(0));
			assertEquals("BOILER_TEMP", table.getValueAt(0, 0));
			assertEquals("65.5", table.getValueAt(0, 1));
			onSwing(dialog::dispose);

			mouse(MouseEvent.MOUSE_PRESSED, 28, true);
			JPopupMenu triggerPopup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			assertNotSame(popup, triggerPopup);
			assertEquals(1, triggerPopup.getComponentCount());
			EventQueue.invokeLater(((JMenuItem) triggerPopup.getComponent(0))::doClick);
			waitFor(() -> showing(JDialog.class).size() == 1);
			table = (JTable) ((JScrollPane) showing(JDialog.class).get(0).getContentPane().getComponent(0)).getViewport().getView();
			assertEquals("PUMP_CMD", table.getValueAt(0, 0));
			onSwing(showing(JDialog.class).get(0)::dispose);
		}
		finally
		{
			Locale.setDefault(locale);
		}
	}

	@Test
	public void viewOnlyRunsNoTrigger() throws Exception
	{
		configure("viewOnly", "true");
		click(28);
		assertEquals(0.0, value("PUMP_CMD"));
	}
}
