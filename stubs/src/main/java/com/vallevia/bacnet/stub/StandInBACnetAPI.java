/*
 * Each answer is built only when its task runs, so it reflects earlier adds and removes. Unknown
 * devices get an error answer, the refresh flag is not used, and Shutdown lets queued answers
 * finish.
 */
package com.vallevia.bacnet.stub;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.vallevia.bacnet.BACnetAPI;
import com.vallevia.bacnet.BACnetObjectId;
import com.vallevia.bacnet.DefaultRequestListener;

/**
 * Stand-in for the BACnet network: a BACnetAPI over the data file bacnet-network.json (devices,
 * each with its objects and its inhibited object IDs), not a real BACnet stack. Requests are
 * answered in order on a thread of its own; add and remove change the in-memory inhibitions.
 */
public class StandInBACnetAPI extends BACnetAPI {

    final JSONObject network;

    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public StandInBACnetAPI() throws IOException {
        try (InputStream in = StandInBACnetAPI.class.getResourceAsStream("bacnet-network.json")) {
            network = new JSONObject(new JSONTokener(in));
        }
    }

    /**
     * Answer a request later, on the API's thread
     */
    void answer(final DefaultRequestListener listener, final Supplier<JSONObject> answer) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(answer.get());
            }
        });
    }

    static JSONObject error(String text) {
        return new JSONObject().put("error", text);
    }

    JSONObject findDevice(int deviceInstance) {
        JSONArray devices = network.getJSONArray("devices");
        for (int i = 0; i < devices.length(); i++) {
            if (devices.getJSONObject(i).getInt("instance") == deviceInstance) {
                return devices.getJSONObject(i);
            }
        }
        return null;
    }

    @Override
    public void getTypeNames(DefaultRequestListener listener) {
        answer(listener, new Supplier<JSONObject>() {
            @Override
            public JSONObject get() {
                return new JSONObject().put("typeNames", network.getJSONArray("typeNames"));
            }
        });
    }

    @Override
    public void getDevices(DefaultRequestListener listener) {
        answer(listener, new Supplier<JSONObject>() {
            @Override
            public JSONObject get() {
                JSONArray devices = new JSONArray();
                for (Object device : network.getJSONArray("devices")) {
                    JSONObject json = (JSONObject) device;
                    devices.put(new JSONObject().put("name", json.getString("name"))
                            .put("type", 8).put("instance", json.getInt("instance")));
                }
                return new JSONObject().put("objects", devices);
            }
        });
    }

    @Override
    public void getObjects(final int deviceInstance, boolean refresh, DefaultRequestListener listener) {
        answer(listener, new Supplier<JSONObject>() {
            @Override
            public JSONObject get() {
                JSONObject device = findDevice(deviceInstance);
                return (device == null) ? error("Unknown device " + deviceInstance)
                        : new JSONObject().put("objects", device.getJSONArray("objects"));
            }
        });
    }

    @Override
    public void getAlarmInhibitions(final int deviceInstance, DefaultRequestListener listener) {
        answer(listener, new Supplier<JSONObject>() {
            @Override
            public JSONObject get() {
                JSONObject device = findDevice(deviceInstance);
                return (device == null) ? error("Unknown device " + deviceInstance)
                        : new JSONObject().put("objectIds", device.getJSONArray("inhibited"));
            }
        });
    }

    @Override
    public void addAlarmInhibitions(int deviceInstance, BACnetObjectId[] objectIds,
            DefaultRequestListener listener) {
        changeAlarmInhibitions(deviceInstance, objectIds, true, listener);
    }

    @Override
    public void removeAlarmInhibitions(int deviceInstance, BACnetObjectId[] objectIds,
            DefaultRequestListener listener) {
        changeAlarmInhibitions(deviceInstance, objectIds, false, listener);
    }

    void changeAlarmInhibitions(final int deviceInstance, final BACnetObjectId[] objectIds,
            final boolean inhibited, DefaultRequestListener listener) {
        answer(listener, new Supplier<JSONObject>() {
            @Override
            public JSONObject get() {
                JSONObject device = findDevice(deviceInstance);
                if (device == null) {
                    return error("Unknown device " + deviceInstance);
                }
                JSONArray inhibitedIds = device.getJSONArray("inhibited");
                for (BACnetObjectId objectId : objectIds) {
                    for (Iterator<Object> it = inhibitedIds.iterator(); it.hasNext();) {
                        JSONObject id = (JSONObject) it.next();
                        if (id.getInt("type") == objectId.getType()
                                && id.getInt("instance") == objectId.getInstance()) {
                            it.remove();
                        }
                    }
                    if (inhibited) {
                        inhibitedIds.put(new JSONObject().put("type", objectId.getType())
                                .put("instance", objectId.getInstance()));
                    }
                }
                return new JSONObject();
            }
        });
    }

    @Override
    public void Shutdown() {
        executor.shutdown();
    }
}
