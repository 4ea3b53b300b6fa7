package com.vallevia.bacnet;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener for the window closed event alone
 */
public abstract class WindowClosedListener extends WindowAdapter {

    @Override
    public abstract void windowClosed(WindowEvent e);
}
