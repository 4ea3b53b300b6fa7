package mivinix.visualizer;

import com.vallevia.controlmaestro.module.image.ImageModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.tools.Logger;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * A window showing a picture.
 */
public class MivinixApplication extends JFrame
{
	private final VisualizerPanel panel;

	public MivinixApplication(ImageModuleProperties module)
	{
		super(module.getFilePath());
		panel = new VisualizerPanel(this, module);
		setContentPane(panel);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				panel.closePicture();
			}
		});
		setSize(400, 300);
	}

	VisualizerPanel getVisualizerPanel()
	{
		return panel;
	}

	/**
	 * Sizes the window to show the picture at its size.
	 */
	public void setContentSize(final Dimension size)
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				panel.setPreferredSize(size);
				pack();
			}
		});
	}

	/**
	 * Opens an external file in a window of its own; a picture in this window, or in a new one.
	 */
	public void open(OpenAction open)
	{
		if (open.isExternalFile())
		{
			try
			{
				JEditorPane browser = new JEditorPane(open.getURL());
				browser.setEditable(false);
				JFrame frame = new JFrame(open.getURL().toString());
				frame.add(new JScrollPane(browser));
				frame.setSize(600, 400);
				frame.setLocationRelativeTo(this);
				frame.setVisible(true);
			}
			catch (IOException e)
			{
				Logger.error(e, "Cannot open " + open.getURL());
			}
		}
		else if (open.isSameWindow())
		{
			panel.reloadPicture();
		}
		else
		{
			MivinixApplication application = new MivinixApplication((ImageModuleProperties) open.getModule());
			application.setLocationByPlatform(true);
			application.setVisible(true);
		}
	}

	/**
	 * Stops the picture and closes the window.
	 */
	public void close()
	{
		panel.closePicture();
		dispose();
	}
}
