package mivinix.ui;

/**
 * Tells which button closed a dialog.
 */
public class DialogEvent
{
	public static final int OK_BUTTON = 1;
	public static final int CANCEL_BUTTON = 2;

	public final int identifier;

	public DialogEvent(int identifier)
	{
		this.identifier = identifier;
	}
}
