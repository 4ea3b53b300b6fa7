/*
 * Pairs a BACnetObjectId with a name in final fields; toString gives the name alone, so components
 * that render it by toString show just the name.
 */
package com.vallevia.bacnet;

/**
 * BACnet object: its ID and name
 */
public class BACnetObject {

    final BACnetObjectId id;

    final String name;

    public BACnetObject(BACnetObjectId id, String name) {
        this.id = id;
        this.name = name;
    }

    public BACnetObjectId getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
