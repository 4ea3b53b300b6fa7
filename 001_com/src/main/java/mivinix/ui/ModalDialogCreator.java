package mivinix.ui;

/**
 * Creator of a dialog that must know whether the dialog is open.
 */
public interface ModalDialogCreator
{
	void setActiveDialog(boolean active);
}
