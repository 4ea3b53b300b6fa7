package mivinix.visualizer;

import com.vallevia.controlmaestro.studio.object.type.NamedPropertyReference;
import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The triggers of a picture.
 */
class TriggerArray
{
	private Trigger[] triggers = new Trigger[0];

	void load(BaseDataInput dis, int count, Picture picture) throws IOException
	{
		List<Trigger> loaded = new ArrayList<Trigger>();
		for (int i = 0; i < count; i++)
		{
			DynamicElement element = picture.getElement(dis.readInt());
			boolean onRelease = dis.readInt() == 1;
			ActionArray actionArray = new ActionArray(picture);
			actionArray.load(dis);
			if (element != null)
				loaded.add(new Trigger(picture, element, onRelease, actionArray));
		}
		triggers = loaded.toArray(new Trigger[0]);
	}

	/**
	 * Runs the actions of the press trigger whose element contains the point.
	 */
	void executeTriggerAt(int x, int y)
	{
		execute(x, y, false);
	}

	/**
	 * Runs the actions of the release trigger whose element contains the point.
	 */
	void executeUpTriggerAt(int x, int y)
	{
		execute(x, y, true);
	}

	private void execute(int x, int y, boolean onRelease)
	{
		for (Trigger trigger : triggers)
		{
			if (trigger.onRelease == onRelease && trigger.element.isInside(x, y))
			{
				trigger.actionArray.execute();
				return;
			}
		}
	}

	/**
	 * @return the trigger whose element contains the point, null when there is none
	 */
	Trigger getTriggerAt(int x, int y)
	{
		for (Trigger trigger : triggers)
		{
			if (trigger.element.isInside(x, y))
				return trigger;
		}
		return null;
	}

	boolean isInside(int x, int y)
	{
		return getTriggerAt(x, y) != null;
	}

	Trigger[] getTriggers()
	{
		return triggers;
	}

	/**
	 * Closes the popups of the triggers.
	 */
	void stop()
	{
		for (Trigger trigger : triggers)
		{
			if (trigger.popup != null)
				trigger.popup.setVisible(false);
		}
	}

	void changeContext(String tagContext)
	{
		for (Trigger trigger : triggers)
			trigger.actionArray.changeContext(tagContext);
	}

	void changeContext(NamedPropertyReference oldReference, NamedPropertyReference newReference)
	{
		for (Trigger trigger : triggers)
			trigger.actionArray.changeContext(oldReference, newReference);
	}
}
