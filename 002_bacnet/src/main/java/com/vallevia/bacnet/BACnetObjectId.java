/*
 * A value type for a type and instance pair. Equality and ordering agree, both comparing type
 * first and instance second, and hashCode mixes both so that equal IDs hash alike.
 */
package com.vallevia.bacnet;

/**
 * BACnet object identifier: object type and instance. Ordered by type, then instance.
 */
public class BACnetObjectId implements Comparable<BACnetObjectId> {

    final int type;

    final int instance;

    public BACnetObjectId(int type, int instance) {
        this.type = type;
        this.instance = instance;
    }

    public int getType() {
        return type;
    }

    public int getInstance() {
        return instance;
    }

    @Override
    public int compareTo(BACnetObjectId other) {
        // Integer.compare is used rather than subtraction, which could overflow for values far
        // apart.
        return (type != other.type) ? Integer.compare(type, other.type)
                : Integer.compare(instance, other.instance);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof BACnetObjectId) && (compareTo((BACnetObjectId) other) == 0);
    }

    @Override
    public int hashCode() {
        // For example, type 2 and instance 5 give 67; distinct IDs may collide, and equals tells
        // them apart.
        return type * 31 + instance;
    }

    @Override
    public String toString() {
        return type + ":" + instance;
    }
}
