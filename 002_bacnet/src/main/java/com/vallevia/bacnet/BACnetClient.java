package com.vallevia.bacnet;

import java.awt.Image;

/**
 * BACnet client, one per process. Holds the BACnet API that the dialogs use.
 */
public class BACnetClient {

    /**
     * The one client of this process
     */
    static BACnetClient instance;

    /**
     * Current BACnet API
     */
    BACnetAPI api;

    /**
     * Get the client of this process
     *
     * @return client
     */
    public static synchronized BACnetClient getInstance() {
        if (instance == null) {
            instance = new BACnetClient();
        }
        return instance;
    }

    /**
     * Create the BACnet API that apiName names
     *
     * @param apiName class name of a BACnetAPI implementation
     */
    public void setupAPI(String apiName) {
        try {
            api = (BACnetAPI) Class.forName(apiName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create the BACnet API " + apiName, e);
        }
    }

    public BACnetAPI getAPI() {
        return api;
    }

    /**
     * Translate a text. English is the only language, so the text is its own translation.
     *
     * @param text English text
     * @return translated text
     */
    public String translate(String text) {
        return text;
    }

    public Image getMainIcon() {
        return StandardButton.createImageIcon("main.png").getImage();
    }
}
