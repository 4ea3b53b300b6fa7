/*
 * A BACnetObject that adds no state; decodeDevices yields these.
 */
package com.vallevia.bacnet;

/**
 * BACnet device
 */
public class BACnetDevice extends BACnetObject {

    public BACnetDevice(BACnetObjectId id, String name) {
        super(id, name);
    }
}
