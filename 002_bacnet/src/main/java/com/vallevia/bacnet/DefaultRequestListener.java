package com.vallevia.bacnet;

import javax.swing.SwingUtilities;

import org.json.JSONObject;

/**
 * Request listener that shows the request state on a status label: waiting once the request
 * is made, then the answer's error text, or idle.
 */
public class DefaultRequestListener {

    final StatusLabel statusLabel;

    public DefaultRequestListener(final StatusLabel statusLabel) {
        this.statusLabel = statusLabel;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                statusLabel.showWaiting(BACnetClient.getInstance().translate("Waiting..."));
            }
        });
    }

    /**
     * Called with the answer, on the API's thread
     *
     * @param jsonObject answer
     */
    public void onResponse(final JSONObject jsonObject) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (jsonObject.has("error")) {
                    statusLabel.showError(jsonObject.optString("error"));
                } else {
                    statusLabel.showIdle();
                }
            }
        });
    }
}
