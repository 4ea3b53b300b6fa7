package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;

/**
 * A text for a number, with the decimals of its file.
 */
class DynTextElement extends TextElement
{
	DynTextElement()
	{
		super(0);
	}

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		decimals = dis.readInt();
	}
}
