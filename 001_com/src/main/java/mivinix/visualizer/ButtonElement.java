/*
 * A box element drawn as a 3D rectangle with a centred label. It is raised normally, and sunken
 * with the label shifted one pixel while pressed.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.IOException;

/**
 * A raised box with a label, drawn sunken while pressed.
 */
class ButtonElement extends BoxElement
{
	private String label;
	private int fontIndex;
	private boolean pressed;

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		label = dis.readString();
		fontIndex = dis.readInt();
	}

	void setPressed(boolean pressed)
	{
		this.pressed = pressed;
		// Asks the picture to redraw the element, so the new state shows at once.
		picture.updateElement(this);
	}

	boolean isPressed()
	{
		return pressed;
	}

	@Override
	void fillElement(Graphics g)
	{
		g.fill3DRect(x1, y1, w, h, !pressed);
	}

	@Override
	void drawElement(Graphics g)
	{
		Font font = picture.getFontTable().getFont(fontIndex);
		FontMetrics metrics = g.getFontMetrics(font);
		int shift = pressed ? 1 : 0;
		g.setFont(font);
		// Centres the label: with x1 10, w 100 and a label 40 wide, x is 10 + 30 = 40. The
		// baseline sits one ascent below the top of the vertically centred text height.
		g.drawString(label, x1 + (w - metrics.stringWidth(label)) / 2 + shift,
				y1 + (h - metrics.getHeight()) / 2 + metrics.getAscent() + shift);
	}
}
