/*
 * A box with rounded corners: after the box part, load reads one arc size in picture units, and
 * fill and draw scale it per axis.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Graphics;
import java.io.IOException;

class RoundRectangleElement extends BoxElement
{
	private int arc;

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		arc = dis.readInt();
	}

	@Override
	void fillElement(Graphics g)
	{
		g.fillRoundRect(x1, y1, w, h, scaleX(arc), scaleY(arc));
	}

	@Override
	void drawElement(Graphics g)
	{
		g.drawRoundRect(x1, y1, w, h, scaleX(arc), scaleY(arc));
	}
}
