/*
 * Holds a 2D transform as separate values: reference point, scale, rotation in radians and
 * translation. Each setter replaces its value and drops the cached AffineTransform, which
 * transform rebuilds on the next getx or gety call. Each getx or gety call maps the whole point
 * and keeps one coordinate.
 */
package mivinix.visualizer;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/**
 * Scales and rotates about a reference point, then translates.
 */
class TransformMatrix
{
	private float refX, refY, scaleX, scaleY, angle, translateX, translateY;
	private AffineTransform transform;

	TransformMatrix()
	{
		reset();
	}

	void reset()
	{
		refX = refY = angle = translateX = translateY = 0;
		scaleX = scaleY = 1;
		transform = null;
	}

	void setRefPoint(float x, float y)
	{
		refX = x;
		refY = y;
		transform = null;
	}

	void scale(float x, float y)
	{
		scaleX = x;
		scaleY = y;
		transform = null;
	}

	/**
	 * @param angle
	 *            angle in rad.
	 */
	void rotate(float angle)
	{
		this.angle = angle;
		transform = null;
	}

	void translate(float x, float y)
	{
		translateX = x;
		translateY = y;
		transform = null;
	}

	float getx(float x, float y)
	{
		return (float) transform(x, y).getX();
	}

	float gety(float x, float y)
	{
		return (float) transform(x, y).getY();
	}

	private Point2D transform(float x, float y)
	{
		if (transform == null)
		{
			// The last step added is applied first: move the reference point to the origin, scale,
			// rotate, then move back and translate. For example, with reference point (10,0),
			// scale 2 and no rotation, (11,0) maps to (12,0).
			transform = new AffineTransform();
			transform.translate(translateX + refX, translateY + refY);
			transform.rotate(angle);
			transform.scale(scaleX, scaleY);
			transform.translate(-refX, -refY);
		}
		return transform.transform(new Point2D.Float(x, y), null);
	}
}
