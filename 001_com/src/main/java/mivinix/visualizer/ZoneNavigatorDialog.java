/*
 * A non-modal dialog lists zoneNavigate.zoneName for a single choice, with the first row
 * preselected. OK stores the selected row in index and closes only when a row is selected; Cancel
 * closes at once and leaves index as it was. Closing disposes the dialog, then tells each added
 * DialogListener which button ended it. Closing through the window frame disposes it without
 * telling any listener.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.studio.Language;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import mivinix.datatypes.ZoneNavigate;
import mivinix.ui.DialogEvent;
import mivinix.ui.DialogListener;

/**
 * Lists the zones of a navigation to choose one.
 */
class ZoneNavigatorDialog extends JDialog
{
	/** the chosen row */
	public int index = -1;
	private final List<DialogListener> listeners = new ArrayList<DialogListener>();
	final JList<String> list;
	final JButton okButton = new JButton(Language.getText(5, "OK"));
	final JButton cancelButton = new JButton(Language.getText(5, "CANCEL"));

	ZoneNavigatorDialog(Frame owner, ZoneNavigate zoneNavigate)
	{
		super(owner, Language.getText(5, "IMAGES"), false);
		list = new JList<String>(zoneNavigate.zoneName);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setSelectedIndex(0);
		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// With an empty zone list nothing is selected, so OK sets index to -1 and the
				// dialog stays open.
				index = list.getSelectedIndex();
				if (index >= 0)
					close(DialogEvent.OK_BUTTON);
			}
		});
		cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close(DialogEvent.CANCEL_BUTTON);
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(okButton);
		buttons.add(cancelButton);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner);
	}

	void addDialogListener(DialogListener listener)
	{
		listeners.add(listener);
	}

	private void close(int button)
	{
		// The dialog is disposed before the listeners run, so they see it closed and can read
		// index.
		dispose();
		for (DialogListener listener : listeners)
			listener.dialogActionPerformed(new DialogEvent(button));
	}
}
