/*
 * Loads an image file named in the element's own part, relative to the picture base among the docs
 * resources. It draws the image scaled into the box, on top of the shape the parent draws.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.tools.io.BaseDataInput;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URL;

/**
 * A picture file of the picture's directory, drawn in its box.
 */
class ImageElement extends BoxElement
{
	private final MediaTracker tracker;
	private Image image;

	ImageElement(MediaTracker tracker)
	{
		this.tracker = tracker;
	}

	@Override
	protected void loadOwnPart(BaseDataInput dis) throws IOException
	{
		// In this element's part the file name comes before the width and height, so it is read
		// first.
		String file = dis.readString();
		super.loadOwnPart(dis);
		URL url = CMPlatform.getInstance().getDocsResource(picture.getPictureBase() + "/" + file);
		if (url != null)
		{
			image = Toolkit.getDefaultToolkit().getImage(url);
			// Added to the shared tracker, so ElementArray.load can wait for all images before
			// going on.
			tracker.addImage(image, 0);
		}
	}

	@Override
	public void draw(Graphics g)
	{
		super.draw(g);
		// When the resource is not found, image stays null and only the parent's drawing shows.
		if (getVisibility() && image != null)
		{
			updateMatrix();
			g.drawImage(image, x1, y1, w, h, null);
		}
	}
}
