/*
 * Shows a read-only HTML page in a scrolling pane placed on the picture, and keeps the pane over
 * the element's transformed box.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.tools.Logger;
import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

/**
 * A browser area showing its URL, a file of the docs folder or an absolute URL.
 */
class ActiveXIExplorer extends BoxElement
{
	private final JEditorPane browser = new JEditorPane();
	private final JScrollPane scrollPane = new JScrollPane(browser);

	@Override
	public void load(BaseDataInput dis, Picture picture) throws IOException
	{
		super.load(dis, picture);
		String url = dis.readString();
		browser.setEditable(false);
		try
		{
			// A name found among the docs resources wins; otherwise the text is taken as an
			// absolute URL, and a failure is only logged, which leaves the pane empty.
			URL docsUrl = CMPlatform.getInstance().getDocsResource(url);
			browser.setPage(docsUrl != null ? docsUrl : new URL(url));
		}
		catch (IOException e)
		{
			Logger.error(e, "Cannot show " + url);
		}
		picture.addComponentToPicture(scrollPane);
	}

	@Override
	void updatePoints()
	{
		super.updatePoints();
		// Runs each time the points are recomputed, so the pane moves and resizes with the
		// picture.
		scrollPane.setBounds(x1, y1, w, h);
		scrollPane.validate();
	}
}
