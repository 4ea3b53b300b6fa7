/*
 * Draws and fills an ellipse inscribed in the element's transformed box.
 */
package mivinix.visualizer;

import java.awt.Graphics;

class OvalElement extends BoxElement
{
	@Override
	void fillElement(Graphics g)
	{
		g.fillOval(x1, y1, w, h);
	}

	@Override
	void drawElement(Graphics g)
	{
		g.drawOval(x1, y1, w, h);
	}
}
