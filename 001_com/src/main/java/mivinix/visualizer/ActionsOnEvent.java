package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;

/**
 * The actions run when the picture has opened, and those run when it closes.
 */
class ActionsOnEvent
{
	private ActionArray onOpen;
	private ActionArray onClose;

	void load(BaseDataInput dis, Picture picture) throws IOException
	{
		onOpen = new ActionArray(picture);
		onOpen.load(dis);
		onClose = new ActionArray(picture);
		onClose.load(dis);
	}

	void executeOnOpen()
	{
		if (onOpen != null)
			onOpen.execute();
	}

	void executeOnClose()
	{
		if (onClose != null)
			onClose.execute();
	}
}
