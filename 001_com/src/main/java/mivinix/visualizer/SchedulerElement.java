/*
 * Only drawElement is overridden: it outlines the box, draws seven day columns with names looked
 * up through Language, and adds ROWS lines below a header band.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.studio.Language;

import java.awt.Graphics;

/**
 * A week grid headed by the days.
 */
class SchedulerElement extends BoxElement
{
	private static final String[] DAYS = { "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY" };
	/** rows of the grid under the header */
	private static final int ROWS = 4;

	@Override
	void drawElement(Graphics g)
	{
		// The height splits into ROWS + 1 equal bands, header included; for example, h 100 gives
		// 20-pixel bands.
		int rowHeight = h / (ROWS + 1);
		g.drawRect(x1, y1, w, h);
		for (int i = 0; i < DAYS.length; i++)
		{
			int x = x1 + i * w / DAYS.length;
			g.drawLine(x, y1, x, y1 + h);
			g.drawString(Language.getText(5, DAYS[i]), x + 2, y1 + rowHeight - 4);
		}
		for (int row = 1; row <= ROWS; row++)
			g.drawLine(x1, y1 + row * rowHeight, x1 + w, y1 + row * rowHeight);
	}
}
