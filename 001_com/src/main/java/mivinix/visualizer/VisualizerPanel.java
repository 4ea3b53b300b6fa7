/*
 * The constructor attaches mouse and resize listeners, then calls loadPicture. Its PictureLoader
 * thread loads, registers and starts the picture; only then, on the event thread, it sets started,
 * zooms and runs the open actions. Every handler, paint and tooltip checks isLoaded, so nothing
 * reaches the picture before that step. loadPictureQuery only records the next module, and
 * reloadPicture closes the current picture and loads that module. A failed load leaves its text in
 * error, which paintComponent shows in red.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.module.image.ImageModuleProperties;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.tools.Logger;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.JPanel;

/**
 * Shows a picture, zoomed to fit the panel, and runs its triggers on clicks.
 */
public class VisualizerPanel extends JPanel
{
	private final MivinixApplication application;
	private ImageModuleProperties module;
	private ImageModuleProperties query;
	private Picture picture;
	/** the picture is loaded, registered and started */
	private volatile boolean started;
	private Dimension imageSize;
	/**
	 * 1 until the first zoom, then the last factor handed to the picture.
	 */
	private double resolutionFactor = 1;
	/** why the picture could not be loaded */
	String error;

	public VisualizerPanel(MivinixApplication application, ImageModuleProperties module)
	{
		super(null);
		this.application = application;
		this.module = module;
		// A non-null tip registers the panel with Swing's tooltip manager, which then asks
		// getToolTipText(MouseEvent) for each point.
		setToolTipText("");

		MouseAdapter mouse = new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				if (!isLoaded())
					return;
				// The popup trigger is checked on both press and release, since platforms differ
				// in which of the two events carries it.
				if (e.isPopupTrigger())
				{
					picture.showUserActions(e.getX(), e.getY());
					return;
				}
				// Presses reach the picture in view-only mode too; only the trigger actions are
				// skipped.
				picture.onMousePressed(e.getX(), e.getY());
				if (!isViewOnly())
					picture.executeTriggerAt(e.getX(), e.getY());
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				if (!isLoaded())
					return;
				if (e.isPopupTrigger())
					picture.showUserActions(e.getX(), e.getY());
				else if (!isViewOnly())
					picture.executeUpTriggerAt(e.getX(), e.getY());
			}

			@Override
			public void mouseMoved(MouseEvent e)
			{
				boolean onTrigger = isLoaded() && picture.isInside(e.getX(), e.getY());
				setCursor(Cursor.getPredefinedCursor(onTrigger ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentResized(ComponentEvent e)
			{
				zoom();
			}
		});
		loadPicture();
	}

	/**
	 * Loads the picture of the module off the Swing thread, then starts it.
	 */
	private void loadPicture()
	{
		// The thread works on this local variable, so a later reload that replaces the field does
		// not redirect an earlier loader.
		final Picture picture = new Picture(this);
		this.picture = picture;
		error = null;
		new Thread(new Runnable()
		{
			public void run()
			{
				try
				{
					picture.load(module);
					if (module.getTagContext() != null)
						ActionArray.changeContext(picture, module.getTagContext());
					picture.registerDynOperation();
					picture.start();
					EventQueue.invokeLater(new Runnable()
					{
						public void run()
						{
							started = true;
							zoom();
							picture.getActionsOnEvent().executeOnOpen();
						}
					});
				}
				catch (IOException e)
				{
					// Falls back to toString for exceptions without a message, giving for example
					// "path: java.io.EOFException".
					error = module.getFilePath() + ": " + (e.getMessage() == null ? e.toString() : e.getMessage());
					Logger.error(e, "Cannot load the picture " + module.getFilePath());
				}
				repaint();
			}
		}, "PictureLoader").start();
	}

	boolean isLoaded()
	{
		return started && picture != null;
	}

	Picture getPicture()
	{
		return picture;
	}

	/**
	 * Runs the picture's on-close actions and stops it.
	 */
	void closePicture()
	{
		// With nothing loaded, no close actions or stop run; the fields and child components are
		// cleared either way.
		if (isLoaded())
		{
			picture.getActionsOnEvent().executeOnClose();
			picture.unregisterDynOperation();
			picture.stop();
		}
		started = false;
		picture = null;
		removeAll();
	}

	/**
	 * Zooms the picture to fit the panel.
	 */
	private void zoom()
	{
		if (!isLoaded() || imageSize == null || getWidth() == 0 || getHeight() == 0)
			return;
		// Keeps the aspect ratio: a 1000x500 image in an 800x600 panel gives min(0.8, 1.2) = 0.8.
		resolutionFactor = Math.min((double) getWidth() / imageSize.width, (double) getHeight() / imageSize.height);
		picture.setImageSizeFactor((float) resolutionFactor);
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (isLoaded())
		{
			// The clip goes to both drawing passes, static before dynamic, while the background is
			// filled over the whole panel.
			Rectangle clip = g.getClipBounds();
			g.setColor(picture.getBackgroundColor());
			g.fillRect(0, 0, getWidth(), getHeight());
			picture.drawStatic(g, clip);
			picture.drawDynamic(g, clip);
		}
		else if (error != null)
		{
			g.setColor(Color.RED);
			g.drawString(error, 10, 20);
		}
	}

	@Override
	public String getToolTipText(MouseEvent e)
	{
		return isLoaded() ? picture.getToolTipText(e.getX(), e.getY()) : null;
	}

	public ImageModuleProperties getImageModuleProperties()
	{
		return module;
	}

	public void updateStaticArea(Rectangle area)
	{
		updateArea(area);
	}

	public void updateArea(Rectangle area)
	{
		// Pads the area by one pixel on the top and left and two on the right and bottom; for
		// example, (10,10,5,5) repaints (9,9,8,8).
		if (area == null)
			repaint();
		else
			repaint(area.x - 1, area.y - 1, area.width + 3, area.height + 3);
	}

	/**
	 * Loads the picture of the last query in place of the current one.
	 */
	public void reloadPicture()
	{
		// Closing first lets the old picture's close actions run; with no query set, the same
		// module is loaded again.
		closePicture();
		if (query != null)
			module = query;
		query = null;
		loadPicture();
	}

	/**
	 * @param module
	 *            the picture that the next reloadPicture loads
	 */
	public void loadPictureQuery(ImageModuleProperties module)
	{
		query = module;
	}

	public boolean isViewOnly()
	{
		return CMPlatform.getInstance().isViewOnly();
	}

	/**
	 * @return whether pictures opened from this one replace it
	 */
	public boolean isLoadInSameWindow()
	{
		return CMPlatform.getInstance().isLoadInSameWindow();
	}

	public MivinixApplication getMivinixApplication()
	{
		return application;
	}

	public void setImageSize(Dimension imageSize)
	{
		this.imageSize = imageSize;
	}

	public double getResolutionFactor()
	{
		return resolutionFactor;
	}
}
