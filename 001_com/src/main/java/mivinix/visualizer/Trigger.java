/*
 * Pairs one element with its ActionArray and a press-or-release flag; TriggerArray reads these
 * fields to pick and run triggers. showUserActions copies the actions' tag list and builds a
 * one-item menu whose item opens PropertiesDialog for those tags. The menu is shown at the panel
 * point and kept in popup, so TriggerArray.stop can hide it.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.module.image.PropertiesDialog;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Runs its actions when its element is pressed, or released.
 */
class Trigger
{
	final DynamicElement element;
	final boolean onRelease;
	final ActionArray actionArray;
	private final Picture picture;
	JPopupMenu popup;

	Trigger(Picture picture, DynamicElement element, boolean onRelease, ActionArray actionArray)
	{
		this.picture = picture;
		this.element = element;
		this.onRelease = onRelease;
		this.actionArray = actionArray;
	}

	/**
	 * Shows a popup offering the properties of the trigger's tags.
	 */
	void showUserActions(int x, int y)
	{
		final List<PropertyReference> references = new ArrayList<PropertyReference>(actionArray.getTagList());
		// With no tags the method returns before building anything, so popup keeps any earlier
		// menu.
		if (references.isEmpty())
			return;
		popup = new JPopupMenu();
		JMenuItem item = new JMenuItem(Language.getText(5, "OBJECT_PROPERTIES"));
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				PropertiesDialog.showPropertiesDialog(references, picture, true);
			}
		});
		popup.add(item);
		popup.show(picture.getVisualizerPanel(), x, y);
	}
}
