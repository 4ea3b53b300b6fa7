package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;

/**
 * A user action of an element: a name, and the URL it opens.
 */
class UserAction
{
	private String name;
	private String path;

	void read(BaseDataInput dis) throws IOException
	{
		name = dis.readString();
		path = dis.readString();
	}

	String getName()
	{
		return name;
	}

	String getPath()
	{
		return path;
	}
}
