/*
 * Opens AlarmInhibitionDialog without an owner over StandInBACnetAPI, on the Swing thread.
 */
package com.vallevia.bacnet.stub;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import com.vallevia.bacnet.AlarmInhibitionDialog;

/**
 * Example: opens the alarm inhibition dialog on the stand-in BACnet network
 */
public class AlarmInhibitionExample {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                AlarmInhibitionDialog dialog = new AlarmInhibitionDialog(null,
                        StandInBACnetAPI.class.getName());
                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dialog.setVisible(true);
            }
        });
    }
}
