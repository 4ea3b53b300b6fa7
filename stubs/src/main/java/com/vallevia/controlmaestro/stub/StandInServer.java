package com.vallevia.controlmaestro.stub;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.dao.ImageDAO;
import com.vallevia.controlmaestro.studio.dao.ObjectDAO;
import com.vallevia.controlmaestro.studio.dao.PlatformDAO;
import com.vallevia.controlmaestro.studio.object.type.ObjectReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;
import com.vallevia.tools.Logger;

import mivinix.datatypes.ZoneNavigate;

/**
 * Stand-in for the ControlMaestro server, not the server itself: its tags (value, description,
 * driver name, address and alarm state), zone navigations and context names come from the data
 * file server.json. Writes are kept in memory and told to the listeners.
 */
public class StandInServer implements PlatformDAO, ImageDAO, ObjectDAO
{
	private final Map<String, ObjectReference> tags = new HashMap<String, ObjectReference>();
	private final Map<PropertyReference, Object> values = new HashMap<PropertyReference, Object>();
	private final List<Consumer<PropertyValueEvent>> listeners = new CopyOnWriteArrayList<Consumer<PropertyValueEvent>>();
	private final JSONObject zoneNavigations;
	private final JSONObject contexts;
	/** the connected tag mapper, 0 for none */
	int tagMapper;

	public StandInServer() throws IOException
	{
		JSONObject data;
		try (InputStream in = StandInServer.class.getResourceAsStream("server.json"))
		{
			data = new JSONObject(new JSONTokener(in));
		}
		for (Object item : data.getJSONArray("tags"))
		{
			JSONObject tag = (JSONObject) item;
			ObjectReference reference = new ObjectReference(tag.getInt("id"));
			tags.put(tag.getString("name"), reference);
			values.put(new PropertyReference(reference, PropertyReference.VALUE), tag.get("value"));
			values.put(PropertyReference.createReferenceTagDescription(reference), tag.getString("description"));
			values.put(PropertyReference.createReferenceTagDriverName(reference), tag.getString("driver"));
			values.put(PropertyReference.createReferenceTagAddress(reference), tag.getString("address"));
			values.put(PropertyReference.createReferenceTagAlarmState(reference), tag.getBoolean("alarm"));
		}
		zoneNavigations = data.getJSONObject("zoneNavigations");
		contexts = data.getJSONObject("contexts");
	}

	public ImageDAO getImageDAO()
	{
		return this;
	}

	public ObjectDAO getObjectDAO()
	{
		return this;
	}

	public ZoneNavigate getZoneNavigationData(String name)
	{
		JSONObject navigation = zoneNavigations.optJSONObject(name);
		if (navigation == null)
			return new ZoneNavigate(1, false, 0, new String[0], new String[0]);
		JSONArray zones = navigation.getJSONArray("zones");
		String[] zoneNames = new String[zones.length()];
		String[] imageNames = new String[zones.length()];
		for (int i = 0; i < zones.length(); i++)
		{
			zoneNames[i] = zones.getJSONObject(i).getString("zone");
			imageNames[i] = zones.getJSONObject(i).getString("image");
		}
		return new ZoneNavigate(0, navigation.getBoolean("alwaysSelect"), navigation.getInt("openInExist"), zoneNames, imageNames);
	}

	public String getContextName(String context)
	{
		return contexts.optString(context, context);
	}

	public synchronized PropertyValue[] getPropertyValues(PropertyReference[] references)
	{
		PropertyValue[] result = new PropertyValue[references.length];
		for (int i = 0; i < references.length; i++)
			result[i] = new PropertyValue(values.get(references[i]));
		return result;
	}

	public PropertyValue getPropertyValue(PropertyReference reference)
	{
		return getPropertyValues(new PropertyReference[] { reference })[0];
	}

	public ObjectReference getObjectReference(String tagName)
	{
		return tags.get(tagName);
	}

	/**
	 * Stores the value, as a number for a numeric property, and tells the listeners.
	 */
	public void setPropertyValue(PropertyReference reference, Object value)
	{
		synchronized (this)
		{
			Object old = values.get(reference);
			if (old == null)
			{
				Logger.error("No property " + reference);
				return;
			}
			if (old instanceof Number && value instanceof String)
			{
				try
				{
					value = Double.valueOf((String) value);
				}
				catch (NumberFormatException e)
				{
					Logger.error("Not a number for " + reference + ": " + value);
					return;
				}
			}
			values.put(reference, value);
		}
		for (Consumer<PropertyValueEvent> listener : listeners)
			listener.accept(new PropertyValueEvent(reference, value));
	}

	public void addPropertyValueListener(Consumer<PropertyValueEvent> listener)
	{
		listeners.add(listener);
	}

	public void tagMapperConnect(int mapperIndex)
	{
		tagMapper = mapperIndex;
	}

	public void tagMapperDisconnect()
	{
		tagMapper = 0;
	}
}
