/*
 * Reads a picture's dynamic operations, binds each to its element and tag reference, and routes
 * platform events to them. load looks up each element by id and resolves its tag in the picture's
 * context. register then builds a RegisterInfo snapshot and starts the value watch and the alarm
 * listener; unregister drops the snapshot and stops both. The listeners read the snapshot once per
 * event, so events that arrive after unregister are dropped. changeContext re-points template
 * tags, and the watches follow only at the next register.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.events.AlarmObjectEvent;
import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.object.type.NamedPropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.tools.Logger;
import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The operations of a picture: each drives a dynamic element by a tag.
 */
class OperationArray
{
	private final Picture picture;
	private final List<DynamicOperation> operations = new ArrayList<DynamicOperation>();
	private RegisterInfo registerInfo;
	/**
	 * Kept in fields so that the objects passed to watch and addAlarmListener are the same ones
	 * later passed to unwatch and removeAlarmListener; a fresh method reference would be a
	 * different object.
	 */
	private final Consumer<PropertyValueEvent> valueListener = this::valueChanged;
	private final Consumer<AlarmObjectEvent> alarmListener = this::alarmChanged;

	OperationArray(Picture picture)
	{
		this.picture = picture;
	}

	void load(ElementArray ea, BaseDataInput dis, int count) throws IOException
	{
		for (int i = 0; i < count; i++)
		{
			int type = dis.readInt();
			int elementId = dis.readInt();
			String tag = dis.readString();
			DynamicElement element = ea.getElement(elementId);
			// An ALARM code builds the alarm subclass; any other code, known or not, builds a
			// plain operation.
			DynamicOperation operation = (type == DynamicOperation.ALARM) ? new AlarmOperation(picture, element, tag)
					: new DynamicOperation(picture, type, element, tag);
			// The operation's part is read even when its element is missing, so the stream stays
			// aligned for the next operation.
			operation.load(dis);
			if (element == null)
			{
				Logger.error("Missing element (id=" + elementId + ")");
				continue;
			}
			// An element driven by any template tag is marked as such.
			if (operation.isTemplate())
				element.setWithTemplate(true);
			// Each kept operation gets a reference in the picture's current context, whether its
			// tag is a template or not.
			operation.setPropertyReference(new NamedPropertyReference(tag, picture.getTagContext()));
			operations.add(operation);
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	List<DynamicOperation> GetOperations()
	{
		return operations;
	}

	Set<NamedPropertyReference> getTagList()
	{
		Set<NamedPropertyReference> tags = new HashSet<NamedPropertyReference>();
		for (DynamicOperation operation : operations)
		{
			if (operation.reference != null)
				tags.add(operation.reference);
		}
		return tags;
	}

	Set<NamedPropertyReference> getTagTemplateList()
	{
		Set<NamedPropertyReference> tags = new HashSet<NamedPropertyReference>();
		for (DynamicOperation operation : operations)
		{
			if (operation.reference != null && operation.isTemplate())
				tags.add(operation.reference);
		}
		return tags;
	}

	/**
	 * Watches the property of each operation, and hands its changes to the operations.
	 */
	RegisterInfo register()
	{
		// The map is built from the references as they are now, so a later reference change is
		// watched only after register runs again.
		registerInfo = new RegisterInfo(operations);
		CMPlatform.getInstance().getObjectManager().watch(registerInfo.byProperty.keySet(), valueListener);
		// The filters come from the picture, where each AlarmOperation added its own in
		// setPropertyReference.
		CMPlatform.getInstance().getAlarmManager().addAlarmListener(picture.getAlarmFilters(), alarmListener);
		return registerInfo;
	}

	void unregister()
	{
		registerInfo = null;
		CMPlatform.getInstance().getObjectManager().unwatch(valueListener);
		CMPlatform.getInstance().getAlarmManager().removeAlarmListener(alarmListener);
	}

	private void valueChanged(PropertyValueEvent event)
	{
		// Read once into a local, so an unregister between the check and the use cannot make it
		// null.
		RegisterInfo info = registerInfo;
		// An event for a property that is not in the snapshot finds no list and is ignored.
		List<DynamicOperation> ops = (info == null) ? null : info.getOperations(event.getProperty());
		if (ops != null)
		{
			for (DynamicOperation operation : ops)
				operation.valueChanged(event);
		}
	}

	private void alarmChanged(AlarmObjectEvent event)
	{
		RegisterInfo info = registerInfo;
		// Routed by filter id; every alarm operation sharing that id receives the event.
		List<AlarmOperation> ops = (info == null) ? null : info.getOperations(event.getFilterId());
		if (ops != null)
		{
			for (AlarmOperation operation : ops)
				operation.handleAlarmChange(event);
		}
	}

	/**
	 * Resolves the template tags in the context.
	 */
	void changeContext(String tagContext)
	{
		for (DynamicOperation operation : operations)
		{
			if (operation.isTemplate())
				operation.setPropertyReference(new NamedPropertyReference(operation.tag, tagContext));
		}
	}

	void changeContext(NamedPropertyReference oldReference, NamedPropertyReference newReference)
	{
		for (DynamicOperation operation : operations)
		{
			if (operation.isTemplate() && oldReference.equals(operation.reference))
				operation.setPropertyReference(newReference);
		}
	}

	/**
	 * Shows the elements that SHOW and DRUM operations drive only as their values say.
	 */
	void overrideLayeredEffect()
	{
		// An element driven by both types gets both flags. For example, with one SHOW and one DRUM
		// operation on the same element, setIsShow, setIsDrum and setIsDrumShow all receive true.
		Set<DynamicElement> shows = new HashSet<DynamicElement>();
		Set<DynamicElement> drums = new HashSet<DynamicElement>();
		for (DynamicOperation operation : operations)
		{
			if (operation.type == DynamicOperation.SHOW)
				shows.add(operation.element);
			else if (operation.type == DynamicOperation.DRUM)
				drums.add(operation.element);
		}
		Set<DynamicElement> elements = new HashSet<DynamicElement>(shows);
		elements.addAll(drums);
		for (DynamicElement element : elements)
		{
			element.setIsShow(shows.contains(element));
			element.setIsDrum(drums.contains(element));
			element.setIsDrumShow(shows.contains(element) && drums.contains(element));
			// Visibility is recomputed with the new flags; elements driven by neither type are not
			// touched.
			element.setLayeredVisibility(picture);
		}
	}

	/**
	 * The registered operations by property, and the alarm operations by filter id.
	 */
	static class RegisterInfo
	{
		/**
		 * Operations sharing a reference share one list, so a single value event updates all of
		 * them.
		 */
		private final Map<PropertyReference, List<DynamicOperation>> byProperty = new HashMap<PropertyReference, List<DynamicOperation>>();
		private final Map<Integer, List<AlarmOperation>> byFilter = new HashMap<Integer, List<AlarmOperation>>();

		RegisterInfo(List<DynamicOperation> operations)
		{
			for (DynamicOperation operation : operations)
			{
				// Alarm operations go only into the filter map, even when they have a reference.
				// Other operations without a reference go into neither map.
				if (operation instanceof AlarmOperation)
					byFilter.computeIfAbsent(((AlarmOperation) operation).filterId, k -> new ArrayList<AlarmOperation>())
							.add((AlarmOperation) operation);
				else if (operation.reference != null)
					byProperty.computeIfAbsent(operation.reference, k -> new ArrayList<DynamicOperation>()).add(operation);
			}
		}

		List<DynamicOperation> getOperations(PropertyReference property)
		{
			return byProperty.get(property);
		}

		List<AlarmOperation> getOperations(int filterId)
		{
			return byFilter.get(filterId);
		}
	}
}
