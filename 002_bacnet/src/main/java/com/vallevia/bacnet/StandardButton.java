package com.vallevia.bacnet;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Button with a text and an icon
 */
public class StandardButton extends JButton {

    public StandardButton(String text, Icon icon) {
        super(text, icon);
    }

    /**
     * Load an icon resource that lies beside this class
     *
     * @param name resource name
     * @return icon, null if there is no such resource
     */
    public static ImageIcon createImageIcon(String name) {
        URL url = StandardButton.class.getResource(name);
        return (url == null) ? null : new ImageIcon(url);
    }
}
