package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Font;
import java.io.IOException;

/**
 * The fonts of a picture, scaled by the picture's zoom factor.
 */
class FontTable
{
	private Font[] fonts = new Font[0];
	private float factor = 1;

	void load(BaseDataInput dis, int count) throws IOException
	{
		fonts = new Font[count];
		for (int i = 0; i < count; i++)
			fonts[i] = new Font(dis.readString(), dis.readInt(), dis.readInt());
	}

	void setFactor(float factor)
	{
		this.factor = factor;
	}

	/**
	 * @return the font of that index scaled by the factor, the default font for an unknown index
	 */
	Font getFont(int index)
	{
		Font font = (index >= 0 && index < fonts.length) ? fonts[index] : new Font(Font.DIALOG, Font.PLAIN, 12);
		return font.deriveFont(font.getSize2D() * factor);
	}
}
