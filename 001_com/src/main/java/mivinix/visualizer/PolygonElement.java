/*
 * Draws a polygon read from the picture data: load reads the superclass part, then a point count
 * and that many x,y pairs. updatePoints maps each pair through transformX and transformY into
 * polygon, and fill, draw, bounds and hit tests all read that polygon. Until updatePoints runs,
 * the polygon is empty, so nothing is drawn and no point is inside.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.IOException;

class PolygonElement extends DynamicElement
{
	protected int[] xs = new int[0], ys = new int[0];
	/** the points, transformed */
	protected Polygon polygon = new Polygon();

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		loadPoints(dis);
	}

	protected void loadPoints(BaseDataInput dis) throws IOException
	{
		int n = dis.readInt();
		xs = new int[n];
		ys = new int[n];
		for (int i = 0; i < n; i++)
		{
			xs[i] = dis.readInt();
			ys[i] = dis.readInt();
		}
	}

	@Override
	void updatePoints()
	{
		// A fresh Polygon is needed because addPoint only appends; reusing the old one would keep
		// the points of the previous transform.
		polygon = new Polygon();
		for (int i = 0; i < xs.length; i++)
			polygon.addPoint(transformX(xs[i], ys[i]), transformY(xs[i], ys[i]));
	}

	@Override
	void fillElement(Graphics g)
	{
		g.fillPolygon(polygon);
	}

	@Override
	void drawElement(Graphics g)
	{
		g.drawPolygon(polygon);
	}

	@Override
	Rectangle getElementBounds()
	{
		return polygon.getBounds();
	}

	@Override
	boolean isInsideElement(int x, int y)
	{
		return polygon.contains(x, y);
	}
}
