/*
 * Fetches the values of the given property references in one call to the server's object access.
 * It shows them as a two-column name and value table in a dialog centred on the picture's panel,
 * which is closed with OK.
 */
package com.vallevia.controlmaestro.module.image;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import mivinix.visualizer.Picture;

/**
 * Dialog listing properties with their current values.
 */
public class PropertiesDialog
{
	public static void showPropertiesDialog(List<PropertyReference> references, Picture picture, boolean modal)
	{
		// Row i pairs reference i with value i, which relies on getPropertyValues returning one
		// value per reference, in order.
		PropertyValue[] values = CMPlatform.getInstance().getPlatformDAO().getObjectDAO()
				.getPropertyValues(references.toArray(new PropertyReference[0]));
		Object[][] rows = new Object[values.length][];
		for (int i = 0; i < values.length; i++)
			rows[i] = new Object[] { references.get(i).toString(), values[i].getValueAsString() };

		final JDialog dialog = new JDialog(JOptionPane.getFrameForComponent(picture.getVisualizerPanel()),
				Language.getText(5, "OBJECT_PROPERTIES"), modal);
		JTable table = new JTable(rows, new Object[] { Language.getText(5, "NAME"), Language.getText(5, "VALUE") });
		// A disabled table cannot be edited or selected, so the dialog only displays the values.
		table.setEnabled(false);
		dialog.add(new JScrollPane(table), BorderLayout.CENTER);
		JButton ok = new JButton(Language.getText(5, "OK"));
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dialog.dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(ok);
		dialog.add(buttons, BorderLayout.SOUTH);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setSize(400, 200);
		dialog.setLocationRelativeTo(picture.getVisualizerPanel());
		// With modal true, this call blocks until OK or the window close disposes the dialog.
		dialog.setVisible(true);
	}
}
