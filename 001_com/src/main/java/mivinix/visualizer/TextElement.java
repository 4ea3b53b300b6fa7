package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.IOException;

/**
 * A text; given a value, it shows the value instead.
 */
class TextElement extends BoxElement
{
	/** the decimals of a number it is given; -1 shows the value as it comes */
	protected int decimals;
	protected String text;
	protected int fontIndex;
	private Font font;
	private int ascent;

	TextElement(int decimals)
	{
		this.decimals = decimals;
	}

	@Override
	protected void loadOwnPart(BaseDataInput dis) throws IOException
	{
		text = dis.readString();
		fontIndex = dis.readInt();
	}

	@Override
	void setData(double val)
	{
		super.setData(val);
		s = decimals < 0 ? String.valueOf(val) : String.format("%." + decimals + "f", val);
	}

	/**
	 * @return the value given, else the text
	 */
	String getShownText()
	{
		return s != null ? s : text;
	}

	@Override
	void updatePoints()
	{
		font = picture.getFontTable().getFont(fontIndex);
		FontMetrics metrics = picture.getVisualizerPanel().getFontMetrics(font);
		x1 = transformX(0, 0);
		y1 = transformY(0, 0);
		w = metrics.stringWidth(getShownText());
		h = metrics.getHeight();
		ascent = metrics.getAscent();
	}

	@Override
	void drawElement(Graphics g)
	{
		g.setFont(font);
		g.drawString(getShownText(), x1, y1 + ascent);
	}
}
