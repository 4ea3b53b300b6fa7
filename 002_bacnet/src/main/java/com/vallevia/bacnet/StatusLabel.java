/*
 * Shows request progress in a label: a waiting icon with text while busy, an error icon with the
 * message on failure, and no icon with the version text when idle.
 */
package com.vallevia.bacnet;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class StatusLabel extends JLabel {

    static final String version = "Version 4.2.0.26";
    final ImageIcon waitingIcon = StandardButton.createImageIcon("waiting.gif");
    final ImageIcon errorIcon = StandardButton.createImageIcon("error.png");

    public StatusLabel() {
        // The tooltip keeps the version text in every state, because the show methods change only
        // the icon and text.
        setToolTipText(version);
    }

    public void showIdle() {
        setIcon(null);
        setText(version);
    }

    public void showWaiting(String text) {
        setIcon(waitingIcon);
        setText(text);
    }

    public void showError(String error) {
        setIcon(errorIcon);
        setText(error);
    }
}
