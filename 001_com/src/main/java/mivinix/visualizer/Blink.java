/*
 * Flips a shared on/off state every 500 ms on the Swing timer, hands it to each element it holds
 * and repaints the panel.
 */
package mivinix.visualizer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.Timer;

/**
 * Blinks the elements handed to it, about twice a second.
 */
class Blink implements ActionListener
{
	private final VisualizerPanel vp;
	/**
	 * Copy-on-write, so elements can be added or removed while actionPerformed iterates over them.
	 */
	final Set<DynamicElement> elements = new CopyOnWriteArraySet<DynamicElement>();
	private final Timer timer = new Timer(500, this);
	private boolean state = true;

	Blink(VisualizerPanel vp)
	{
		this.vp = vp;
	}

	void start()
	{
		timer.start();
	}

	void stop()
	{
		timer.stop();
	}

	void addElement(DynamicElement element)
	{
		elements.add(element);
	}

	void removeElement(DynamicElement element)
	{
		if (elements.remove(element))
		{
			// Reset to blink state true, so the element is not left in whatever state the last
			// tick set.
			element.setBlinkState(true);
			vp.repaint();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		// With no elements the state does not flip and no repaint happens.
		if (elements.isEmpty())
			return;
		state = !state;
		for (DynamicElement element : elements)
			element.setBlinkState(state);
		vp.repaint();
	}
}
