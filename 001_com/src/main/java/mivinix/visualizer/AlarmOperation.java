/*
 * Makes its element blink while the alarm of a tag is active, rather than reacting to values. It
 * does this through an alarm filter on the tag's parent object, which it keeps registered with the
 * picture.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.events.AlarmObjectEvent;
import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.studio.alarm.AlarmFilter;
import com.vallevia.controlmaestro.studio.object.type.NamedPropertyReference;
import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;

/**
 * Blinks an element while the alarm of a tag is active.
 */
class AlarmOperation extends DynamicOperation
{
	/**
	 * Read from the file; OperationArray.RegisterInfo groups alarm operations by this id to route
	 * alarm events to them.
	 */
	int filterId;
	private AlarmFilter filter;

	AlarmOperation(Picture picture, DynamicElement element, String tag)
	{
		super(picture, ALARM, element, tag);
	}

	@Override
	void load(BaseDataInput dis) throws IOException
	{
		filterId = dis.readInt();
	}

	/**
	 * Sets the tag, and the picture's alarm filter that follows it.
	 */
	@Override
	void setPropertyReference(NamedPropertyReference reference)
	{
		super.setPropertyReference(reference);
		if (filter != null)
			picture.removeAlarmFilter(filter);
		filter = (reference == null) ? null : new AlarmFilter(filterId, reference.getParentObjectReference());
		if (filter != null)
			picture.addAlarmFilter(filter);
	}

	/**
	 * Values are ignored; only alarm events drive this operation.
	 */
	@Override
	void valueChanged(PropertyValueEvent event)
	{
	}

	void handleAlarmChange(AlarmObjectEvent event)
	{
		if (event.isActive())
			picture.blink.addElement(element);
		else
			picture.blink.removeElement(element);
	}
}
