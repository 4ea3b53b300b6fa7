package mivinix.ui;

/**
 * Listener of the buttons of a dialog.
 */
public interface DialogListener
{
	void dialogActionPerformed(DialogEvent e);
}
