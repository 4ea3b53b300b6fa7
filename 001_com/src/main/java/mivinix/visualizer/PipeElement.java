/*
 * A polyline drawn as a filled band of the pipe width, with round caps and joins. The band is
 * built from the transformed points of the parent polygon.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Path2D;
import java.io.IOException;

/**
 * A thick polyline.
 */
class PipeElement extends PolygonElement
{
	private int pipeWidth;
	/** the pipe's outline, transformed */
	private Shape pipe = new Rectangle();

	@Override
	protected void loadPoints(BaseDataInput dis) throws IOException
	{
		// In this element's part the width comes before the points.
		pipeWidth = dis.readInt();
		super.loadPoints(dis);
	}

	@Override
	void updatePoints()
	{
		super.updatePoints();
		Path2D.Float line = new Path2D.Float();
		for (int i = 0; i < polygon.npoints; i++)
		{
			if (i == 0)
				line.moveTo(polygon.xpoints[i], polygon.ypoints[i]);
			else
				line.lineTo(polygon.xpoints[i], polygon.ypoints[i]);
		}
		// The width is scaled like x and kept at least one pixel, so a width that scales to 0
		// still strokes one pixel wide.
		pipe = new BasicStroke(Math.max(1, scaleX(pipeWidth)), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND).createStrokedShape(line);
	}

	@Override
	void fillElement(Graphics g)
	{
		((Graphics2D) g).fill(pipe);
	}

	@Override
	void drawElement(Graphics g)
	{
		((Graphics2D) g).draw(pipe);
	}

	@Override
	Rectangle getElementBounds()
	{
		// Bounds and hit testing use the stroked outline, so a point must lie on the band itself
		// and not in an area the line encloses.
		return pipe.getBounds();
	}

	@Override
	boolean isInsideElement(int x, int y)
	{
		return pipe.contains(x, y);
	}
}
