/*
 * Draws an arc or pie slice in the element's box, with start and extent angles read after the box
 * size.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Graphics;
import java.io.IOException;

class ArcElement extends BoxElement
{
	/** in degrees */
	private int startAngle, arcAngle;

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		startAngle = dis.readInt();
		arcAngle = dis.readInt();
	}

	@Override
	void fillElement(Graphics g)
	{
		// As in Graphics.fillArc, angles run counterclockwise from three o'clock, and a negative
		// extent runs clockwise.
		g.fillArc(x1, y1, w, h, startAngle, arcAngle);
	}

	@Override
	void drawElement(Graphics g)
	{
		g.drawArc(x1, y1, w, h, startAngle, arcAngle);
	}
}
