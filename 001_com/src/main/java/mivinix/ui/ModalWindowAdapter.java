package mivinix.ui;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Tells a dialog creator that its dialog window is active from its opening to its closing.
 */
public class ModalWindowAdapter extends WindowAdapter
{
	private final ModalDialogCreator creator;

	public ModalWindowAdapter(ModalDialogCreator creator, Window window)
	{
		this.creator = creator;
	}

	@Override
	public void windowOpened(WindowEvent e)
	{
		creator.setActiveDialog(true);
	}

	@Override
	public void windowClosed(WindowEvent e)
	{
		creator.setActiveDialog(false);
	}
}
