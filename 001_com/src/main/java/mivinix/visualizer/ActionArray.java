/*
 * Holds the actions read from a picture file and runs them in file order against the picture. load
 * reads a count, then for each action a type and a text, plus a value for WRITE. It builds each
 * WRITE's tag reference from the picture's tag context at load time. execute dispatches by type to
 * the picture, the platform's object DAO or a context change. The changeContext overloads and the
 * tag-list getters re-point and expose the WRITE references, so the picture can resolve template
 * tags again when its context changes.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.module.image.ImageModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.object.type.NamedPropertyReference;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.tools.io.BaseDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of actions: open a picture, navigate a zone, write a tag, change the tag context.
 */
class ActionArray
{
	/**
	 * Action type codes as stored in the file; an action with any other code is still kept, but
	 * execute does nothing for it.
	 */
	static final int OPEN = 1, ZONE = 2, WRITE = 3, CONTEXT = 4;

	private final Picture picture;
	private final List<Action> actions = new ArrayList<Action>();

	private static class Action
	{
		int type;
		/** the picture, zone navigation, tag or tag context */
		String text;
		/** WRITE: the value */
		String value;
		/**
		 * Set only for WRITE actions, so it is null for every other type; the tag lists and
		 * context changes skip null references.
		 */
		NamedPropertyReference reference;
	}

	ActionArray(Picture picture)
	{
		this.picture = picture;
	}

	void load(BaseDataInput dis) throws IOException
	{
		int count = dis.readInt();
		for (int i = 0; i < count; i++)
		{
			Action action = new Action();
			action.type = dis.readInt();
			action.text = dis.readString();
			if (action.type == WRITE)
			{
				action.value = dis.readString();
				// Resolved against the context the picture has while the file is read; later
				// context changes replace it through changeContext.
				action.reference = new NamedPropertyReference(action.text, picture.getTagContext());
			}
			actions.add(action);
		}
	}

	void execute()
	{
		for (Action action : actions)
		{
			switch (action.type)
			{
				case OPEN:
					// Opens the picture named by the text, keeping the current screen size,
					// picture base and tag context.
					OpenAction open = new OpenAction(new ImageModulePropertiesImpl(picture.getImageModuleProperties().getScreenSize(),
							picture.getPictureBase(), action.text, null, picture.getTagContext()));
					open.setSameWindow(picture.isLoadInSameWindow());
					picture.open(open);
					break;
				case ZONE:
					picture.getZoneNavigateData(action.text);
					break;
				case WRITE:
					CMPlatform.getInstance().getPlatformDAO().getObjectDAO().setPropertyValue(action.reference, action.value);
					break;
				case CONTEXT:
					// The picture's dynamic operations are unregistered before the context changes
					// and registered again only after the references have moved, so no
					// registration spans both contexts.
					picture.unregisterDynOperation();
					changeContext(picture, action.text);
					picture.registerDynOperation();
					break;
			}
		}
	}

	/**
	 * The picture takes the tag context, and its template tags follow it.
	 */
	static void changeContext(Picture picture, String tagContext)
	{
		// Copied before setTagContext, so the old references are still at hand to pair with the
		// new ones afterwards.
		List<NamedPropertyReference> oldReferences = new ArrayList<NamedPropertyReference>(picture.getTagTemplateList());
		picture.setTagContext(tagContext);
		List<NamedPropertyReference> newReferences = new ArrayList<NamedPropertyReference>();
		for (NamedPropertyReference reference : oldReferences)
			newReferences.add(new NamedPropertyReference(reference.getName(), picture.getTagContext()));
		picture.changeContext(oldReferences, newReferences);
	}

	void changeContext(String tagContext)
	{
		for (Action action : actions)
		{
			// Only WRITE actions whose text is a template move; a fixed tag name keeps the same
			// reference in any context.
			if (action.reference != null && NamedPropertyReference.isTemplate(action.text))
				action.reference = new NamedPropertyReference(action.text, tagContext);
		}
	}

	void changeContext(NamedPropertyReference oldReference, NamedPropertyReference newReference)
	{
		for (Action action : actions)
		{
			// Only references equal to the old one are replaced, so moving one template tag leaves
			// the other tags as they were.
			if (NamedPropertyReference.isTemplate(action.text) && oldReference.equals(action.reference))
				action.reference = newReference;
		}
	}

	/**
	 * @return the tags that the actions write
	 */
	Set<NamedPropertyReference> getTagList()
	{
		// A set, so a tag that several actions write appears once.
		Set<NamedPropertyReference> tags = new HashSet<NamedPropertyReference>();
		for (Action action : actions)
		{
			if (action.reference != null)
				tags.add(action.reference);
		}
		return tags;
	}

	Set<NamedPropertyReference> getTagTemplateList()
	{
		Set<NamedPropertyReference> tags = new HashSet<NamedPropertyReference>();
		for (Action action : actions)
		{
			if (action.reference != null && NamedPropertyReference.isTemplate(action.text))
				tags.add(action.reference);
		}
		return tags;
	}
}
