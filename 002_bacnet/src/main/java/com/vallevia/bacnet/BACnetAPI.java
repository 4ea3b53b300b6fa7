package com.vallevia.bacnet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Boundary to the BACnet network. Each request is answered later, on another thread, through
 * its listener's onResponse. Every answer is a JSON object; an error answer is {"error": text}.
 */
public abstract class BACnetAPI {

    public abstract void getTypeNames(DefaultRequestListener listener);

    public abstract void getDevices(DefaultRequestListener listener);

    public abstract void getObjects(int deviceInstance, boolean refresh, DefaultRequestListener listener);

    public abstract void getAlarmInhibitions(int deviceInstance, DefaultRequestListener listener);

    public abstract void addAlarmInhibitions(int deviceInstance, BACnetObjectId[] objectIds,
            DefaultRequestListener listener);

    public abstract void removeAlarmInhibitions(int deviceInstance, BACnetObjectId[] objectIds,
            DefaultRequestListener listener);

    public abstract void Shutdown();

    /**
     * Decode {"typeNames":[...]}
     *
     * @return type names indexed by type number, null for an error answer
     */
    public static String[] decodeTypeNames(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("typeNames");
        if (array == null) {
            return null;
        }
        String[] typeNames = new String[array.length()];
        for (int i = 0; i < typeNames.length; i++) {
            typeNames[i] = array.getString(i);
        }
        return typeNames;
    }

    /**
     * Decode {"objects":[{"name":..,"type":..,"instance":..}]} as devices
     *
     * @return devices, null for an error answer
     */
    public static BACnetDevice[] decodeDevices(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("objects");
        if (array == null) {
            return null;
        }
        BACnetDevice[] devices = new BACnetDevice[array.length()];
        for (int i = 0; i < devices.length; i++) {
            JSONObject object = array.getJSONObject(i);
            devices[i] = new BACnetDevice(decodeObjectId(object), object.getString("name"));
        }
        return devices;
    }

    /**
     * Decode {"objects":[{"name":..,"type":..,"instance":..}]}
     *
     * @return objects, null for an error answer
     */
    public static BACnetObject[] decodeObjects(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("objects");
        if (array == null) {
            return null;
        }
        BACnetObject[] objects = new BACnetObject[array.length()];
        for (int i = 0; i < objects.length; i++) {
            JSONObject object = array.getJSONObject(i);
            objects[i] = new BACnetObject(decodeObjectId(object), object.getString("name"));
        }
        return objects;
    }

    /**
     * Decode {"objectIds":[{"type":..,"instance":..}]}
     *
     * @return object IDs, null for an error answer
     */
    public static BACnetObjectId[] decodeObjectIds(JSONObject jsonObject) {
        JSONArray array = jsonObject.optJSONArray("objectIds");
        if (array == null) {
            return null;
        }
        BACnetObjectId[] objectIds = new BACnetObjectId[array.length()];
        for (int i = 0; i < objectIds.length; i++) {
            objectIds[i] = decodeObjectId(array.getJSONObject(i));
        }
        return objectIds;
    }

    static BACnetObjectId decodeObjectId(JSONObject object) {
        return new BACnetObjectId(object.getInt("type"), object.getInt("instance"));
    }
}
