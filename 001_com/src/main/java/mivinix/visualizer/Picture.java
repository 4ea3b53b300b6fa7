/*
 * Loads an image description from a documents resource and serves as the shared context for its
 * elements, operations and triggers. load reads one stream in a fixed order: header, static
 * elements, dynamic elements, font table, operations, triggers and, for newer versions, event
 * actions. It then gathers the tags used by operations and triggers, asks the object manager which
 * are defined, and records the undefined ones. Mouse, tooltip and lookup calls try dynamic
 * elements before static ones, and trigger calls block on this object's monitor until a load ends.
 * registerDynOperation and unregisterDynOperation bracket live property and alarm notifications,
 * and stop releases the contents, so it must come last.
 */
package mivinix.visualizer;

import com.vallevia.controlmaestro.events.AlarmObjectEvent;
import com.vallevia.controlmaestro.events.PropertyValueEvent;
import com.vallevia.controlmaestro.module.image.ImageModuleProperties;
import com.vallevia.controlmaestro.module.image.ImageModulePropertiesImpl;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.alarm.AlarmFilter;
import com.vallevia.controlmaestro.studio.object.type.NamedPropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.type.ModuleProperties;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.tools.Logger;
import com.vallevia.tools.Tools;
import com.vallevia.tools.io.ReverseDataInputStream;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipInputStream;

import javax.swing.JOptionPane;

import mivinix.datatypes.TagFilter;
import mivinix.datatypes.ZoneNavigate;
import mivinix.ui.DialogEvent;
import mivinix.ui.DialogListener;
import mivinix.ui.ModalDialogCreator;
import mivinix.ui.ModalWindowAdapter;
import mivinix.util.ResourceHandler;
import mivinix.util.ZMessage;

/**
 * This object encapsulates an image file to be used in the Visualizer. The
 * actual property values are retrieved for this image.
 * 
 */

public class Picture implements DialogListener, ModalDialogCreator
{
	/**
	 * listOfLayers has MAX_LAYERS + 1 slots, and the extra last slot (index 64) is reserved for
	 * DynamicElement.COMPLEX_LAYER.
	 */
	private final static int MAX_LAYERS = 64;
	protected Blink blink;
	protected VisualizerPanel vp;
	private String pictureBase;
	/**
	 * Written by load and read without the lock by getBackgroundColor's polling loop; volatile
	 * makes the assignment visible to that other thread.
	 */
	protected volatile ImageInformation imageInfo;
	private FontTable ft;
	/**
	 * sea is painted by drawStatic and ea by drawDynamic; load fills both from the same stream.
	 */
	private ElementArray sea;
	private ElementArray ea;
	private TriggerArray ta;
	private OperationArray oa;
	private Hashtable<String, TextTable> textTableArray;
	private ResourceHandler allRh;
	private ResourceHandler visRh;
	private ZoneNavigatorDialog zoneNavgDialog;
	private ZoneNavigate zoneNavg;
	private boolean activeDialog;
	private List<TagFilter> allTagFilterVec;
	/**
	 * A slot holds -1 until addLayerIndex stores a layer index at its own position.
	 */
	private int[] listOfLayers;

	/**
	 * Collects tags used by operations and trigger actions; tags also in tagTemplateList are
	 * excluded from the definedness check in load.
	 */
	private final Set<NamedPropertyReference> tagList;
	private final Set<NamedPropertyReference> tagTemplateList;

	private final Set<AlarmFilter> alarmFilters;
	private ActionsOnEvent actionsOnEvent = new ActionsOnEvent();

	private boolean loaded = false;

	/**
	 * Filled at the end of load with tags the object manager reports as undefined;
	 * registerDynOperation clears the reference of every operation bound to one of them.
	 */
	private final Set<PropertyReference> missingTags;
	private double imageSizeFactor;
	private boolean useTagMapper = false;
	/**
	 * Defaults to 1 and is overwritten by load from the image properties.
	 */
	private int tagMapperIndex = 1;

	/**
	 * Filled while elements load, through addComponentToPicture, and added to the panel on the
	 * event thread once load has read everything.
	 */
	private final List<Component> pictureSwingComponents = new ArrayList<Component>();

	/**
	 * mapElementTag holds each element's operation and trigger tags together, while the other two
	 * maps hold only operation tags or only trigger tags; BuildMapElementTag rebuilds all three.
	 */
	public Map<DynamicElement, ArrayList<NamedPropertyReference>> mapElementTag = new HashMap<DynamicElement, ArrayList<NamedPropertyReference>>();
	public Map<DynamicElement, ArrayList<NamedPropertyReference>> mapElementTagDynamics = new HashMap<DynamicElement, ArrayList<NamedPropertyReference>>();
	public Map<DynamicElement, ArrayList<NamedPropertyReference>> mapElementTagTriggers = new HashMap<DynamicElement, ArrayList<NamedPropertyReference>>();

	/**
	 * Constructs a Picture directly.
	 * <p>
	 * 
	 * @param vp
	 *            The visualization panel in which this Picture resides.
	 */
	public Picture(VisualizerPanel vp)
	{
		activeDialog = false;
		alarmFilters = new HashSet<AlarmFilter>();
		tagList = new HashSet<NamedPropertyReference>();
		tagTemplateList = new HashSet<NamedPropertyReference>();
		missingTags = new HashSet<PropertyReference>();
		this.vp = vp;
		visRh = ResourceHandler
				.getInstance("mivinix.visualizer.VisRsc");
		allRh = ResourceHandler
				.getInstance("mivinix.util.AllRsc");
		sea = new ElementArray();
		ea = new ElementArray();
		ft = new FontTable();
		oa = new OperationArray(this);
		ta = new TriggerArray();
		blink = new Blink(vp);

		textTableArray = new Hashtable<String, TextTable>();
		// Every slot starts at -1, meaning no layer is registered there.
		listOfLayers = new int[MAX_LAYERS + 1];
		for (int i = 0; i < MAX_LAYERS + 1; i++)
			listOfLayers[i] = -1;

		// A factor of 1 means no scaling until setImageSizeFactor is called.
		imageSizeFactor = 1;
	}

	public ActionsOnEvent getActionsOnEvent()
	{
		return actionsOnEvent;
	}

	public AlarmFilter[] getAlarmFilters()
	{
		return alarmFilters.toArray(new AlarmFilter[0]);
	}

	public void addAlarmFilter(AlarmFilter alarmFilter)
	{
		alarmFilters.add(alarmFilter);
	}

	public void removeAlarmFilter(AlarmFilter alarmFilter)
	{
		alarmFilters.remove(alarmFilter);
	}

	public ImageModuleProperties getImageModuleProperties()
	{
		return vp.getImageModuleProperties();
	}

	public List<TagFilter> getAllTagFilters()
	{
		return allTagFilterVec;
	}
	
	public int getAllTagFiltersNum()
	{
		return allTagFilterVec.size();
	}

	public void setAllTagFilters(List<TagFilter> tagFiltersVec)
	{
		allTagFilterVec = tagFiltersVec;
	}

	public Set<NamedPropertyReference> getTagList()
	{
		return tagList;
	}

	public Set<NamedPropertyReference> getTagTemplateList()
	{
		return tagTemplateList;
	}

	public ResourceHandler getPrivateRh()
	{
		return visRh;
	}

	public ResourceHandler getAllRh()
	{
		return allRh;
	}

	public String getPictureBase()
	{
		return pictureBase;
	}

	/**
	 * An element found among the static elements also forces the static area to repaint; the
	 * dynamic area is repainted in every case.
	 */
	void updateElement(DynamicElement element)
	{
		if (sea.getElement(element.getId()) != null)
			vp.updateStaticArea(element.getElementBounds());

		vp.updateArea(element.getElementBounds());
	}

	void reloadPicture()
	{
		vp.reloadPicture();
	}

	void getZoneNavigateData(String zoneNavigateName)
	{
		// No new lookup or dialog is started while a dialog is marked active through
		// setActiveDialog.
		if (activeDialog)
			return;

		zoneNavg = CMPlatform.getInstance().getPlatformDAO().getImageDAO().getZoneNavigationData(zoneNavigateName);

		// A nonzero return code ends the call without opening anything or reporting.
		if (zoneNavg.getRc() != 0)
			return;

		ModuleProperties prop;
		OpenAction open;

		// A single zone is opened directly unless selection is always required
		if (!zoneNavg.isAlwaysSelect && zoneNavg.numOfZones == 1)
		{
			String zoneName = zoneNavg.zoneName[0];
			String imageName = zoneNavg.imageName[0];

			prop = new ImageModulePropertiesImpl(getImageModuleProperties()
					.getScreenSize(),
					pictureBase, imageName, zoneName, getTagContext());
			open = new OpenAction(prop);
			// openInExist equal to 1 requests that the zone open in the existing window.
			open.setSameWindow(zoneNavg.openInExist == 1);
			open(open);
			return;
		}
		else
		{
			// The user's choice comes back through dialogActionPerformed because this object
			// registers itself as the listener; zoneNavg stays in a field for that call.
			zoneNavgDialog = new ZoneNavigatorDialog(JOptionPane
					.getFrameForComponent(vp), zoneNavg);
			zoneNavgDialog.addDialogListener(this);
			zoneNavgDialog.addWindowListener(new ModalWindowAdapter(this, zoneNavgDialog));
			zoneNavgDialog.setVisible(true);
		}
	}

	/**
	 * Only the OK button opens a zone, using the row index held by the dialog together with the
	 * navigation data fetched earlier.
	 */
	public void dialogActionPerformed(DialogEvent e)
	{
		if (e.identifier == DialogEvent.OK_BUTTON)
		{
			ModuleProperties prop;
			OpenAction open;
			String zoneName = zoneNavg.getZoneName(zoneNavgDialog.index);
			String imageName = zoneNavg.getImageName(zoneNavgDialog.index);

			prop = new ImageModulePropertiesImpl(getImageModuleProperties()
					.getScreenSize(),
					pictureBase, imageName, zoneName, getTagContext());
			open = new OpenAction(prop);
			open.setSameWindow(zoneNavg.openInExist == 1);
			open(open);
		}
	}

	/**
	 * @see mivinix.ui.ModalDialogCreator#setActiveDialog(boolean)
	 */
	public void setActiveDialog(boolean active)
	{
		this.activeDialog = active;
	}

	/**
	 * Provides access to the background color, waiting until the image
	 * information has been loaded.
	 * <p>
	 * 
	 * @return The background color
	 */
	Color getBackgroundColor()
	{
		// Polls every 100 ms until load has read the header into imageInfo. Interrupts are
		// swallowed, so this never returns for a picture that is never loaded.
		while (imageInfo == null)
		{
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
			}
		}
		return imageInfo.backgroundColor;
	}

	public VisualizerPanel getVisualizerPanel()
	{
		return vp;
	}

	FontTable getFontTable()
	{
		return ft;
	}

	TextTable getTextTable(String name)
	{
		return textTableArray.get(name);
	}

	void putTextTable(String name, TextTable textTable)
	{
		textTableArray.put(name, textTable);
	}

	/**
	 * The null checks let painting after stop draw nothing.
	 */
	void drawStatic(Graphics g, Rectangle clipRect)
	{
		if (sea != null)
		{
			sea.draw(g, clipRect);
		}
	}

	void drawDynamic(Graphics g, Rectangle clipRect)
	{
		if (ea != null)
			ea.draw(g, clipRect);
	}

	boolean isLoaded()
	{
		return loaded;
	}

	/**
	 * If the picture is not loaded yet, this waits until a load ends, complete or failed. An
	 * interrupt ends the wait, and the trigger lookup then runs anyway.
	 */
	synchronized void executeTriggerAt(int x, int y)
	{
		if (!isLoaded())
		{
			try
			{
				ZMessage.debug(this, "wait");
				wait();
			}
			catch (InterruptedException e)
			{
			}
		}

		ta.executeTriggerAt(x, y);
	}

	/**
	 * Waits for a load to finish in the same way as executeTriggerAt before looking up the
	 * trigger.
	 */
	synchronized void executeUpTriggerAt(int x, int y)
	{
		if (!isLoaded())
		{
			try
			{
				ZMessage.debug(this, "wait");
				wait();
			}
			catch (InterruptedException e)
			{
			}
		}

		ta.executeUpTriggerAt(x, y);
	}

	/**
	 * Only the first element found is asked, with dynamic elements taking precedence over static
	 * ones at the same point.
	 */
	public void showUserActions(int x, int y)
	{
		DynamicElement element = ea.getElementAt(x, y);
		if (element == null)
			element = sea.getElementAt(x, y);

		boolean showedSomething = false;
		if (element != null)
			showedSomething = element.showUserActions(x, y);

		// Fall back to the trigger when the element showed nothing
		if (showedSomething == false)
		{
			Trigger trigger = ta.getTriggerAt(x, y);
			if (trigger != null)
				trigger.showUserActions(x, y);
		}
	}


	public String getToolTipText(int x, int y)
	{
		String toolTipText = null;
		// Among overlapping elements, the first with a tooltip wins, and a static element is
		// consulted only when no dynamic one has one.
		DynamicElement element = ea.getMultipleElementsAt(x, y).getFirstElementWithTooltip();

		if (element == null)
			element = sea.getMultipleElementsAt(x, y).getFirstElementWithTooltip();

		if (element != null)
		{
			toolTipText = element.getToolTipText();
			if (toolTipText != null)
			{
				// Trimming first keeps a trailing newline from becoming a trailing break; for
				// example "a\nb" becomes "<html>a<br/>b</html>", which Swing renders on two lines.
				toolTipText = toolTipText.trim();
				if (toolTipText.indexOf('\n') != -1)
					toolTipText = "<html>" + Tools.replaceAll(toolTipText, "\n", "<br/>") + "</html>";
			}
		}
		return toolTipText;
	}

	/**
	 * Both element sets are notified, static ones first, while holding the same lock as load and
	 * the trigger calls.
	 */
	synchronized void onMousePressed(int x, int y)
	{
		sea.onMousePressed(x, y);
		ea.onMousePressed(x, y);
	}

	boolean isInside(int x, int y)
	{
		return ta.isInside(x, y);
	}

	public boolean isViewOnly()
	{
		return vp.isViewOnly();
	}

	/**
	 * Returns null, after logging, when the id is in neither element set.
	 */
	DynamicElement getElement(int elementId)
	{
		DynamicElement element = ea.getElement(elementId);
		if (element == null)
		{
			element = sea.getElement(elementId);
			if (element == null)
			{
				Logger.error("Missing element (id=" + elementId + ")");
			}
		}
		return element;
	}

	public void addComponentToPicture(Component c)
	{
		pictureSwingComponents.add(c);
	}

	/**
	 * Runs under the monitor with loaded false, so trigger calls that arrive meanwhile wait; a
	 * thread already waiting in wait() has released the lock and is woken in the finally block.
	 */
	synchronized void load(ImageModuleProperties image) throws IOException
	{
		loaded = false;

		pictureBase = image.getDirectory();
		tagMapperIndex = image.getTagMapperIndex();

		pictureSwingComponents.clear();

		String filePath = image.getFilePath();
		Logger.info(" loading " + filePath);

		URL imageUrl = null;
		ReverseDataInputStream dis = null;
		try
		{
			// First try a zipped version of the image
			boolean isZipExist = false;
			// Platform mode 1 skips the zipped lookup and reads only the plain file.
			if (CMPlatform.getInstance().getMode() != 1)
			{
				String zipName = filePath + ".zip";
				imageUrl = CMPlatform.getInstance().getDocsResource(zipName);
				if (imageUrl != null)
				{
					try
					{
						InputStream is = imageUrl.openStream();
						ZipInputStream zin = new ZipInputStream(is);
						dis = new ReverseDataInputStream(zin);
						// Positions the stream at the first zip entry; only that entry is read.
						zin.getNextEntry();

						// An IllegalArgumentException while opening the zip leaves this false so
						// the plain file is tried instead; an IOException is not caught here and
						// ends the load.
						isZipExist = true;
					}
					catch (IllegalArgumentException ex)
					{
					}
				}
			}

			if (!isZipExist)
			{
				imageUrl = CMPlatform.getInstance().getDocsResource(filePath);
				// A missing resource leaves imageUrl null, and the resulting NullPointerException
				// is turned into a FileNotFoundException by the catch below.
				dis = new ReverseDataInputStream(new BufferedInputStream(imageUrl.openStream()));
			}

			ImageInformation information = new ImageInformation();
			information.load(dis);
			// Assigned only after the header has been fully read, so the polling in
			// getBackgroundColor never sees a partly filled object.
			imageInfo = information;
			vp.getMivinixApplication().setContentSize(new Dimension(imageInfo.getWidth(), imageInfo.getHeight()));

			// Versions below 1000 are rejected, after the content size has already been set from
			// the header.
			if (imageInfo.version < 1000)
			{
				ZMessage.println(this, "The image version " + imageInfo.version + " is not supported. Please save the image from Mivinix studio");
				throw new IOException("The image version " + imageInfo.version + " is not supported. Please save the image from Mivinix studio");
			}

			Logger.info("imageInfo " + imageInfo);
			// Applies the header's context through setTagContext, so its special context names are
			// handled as for any caller.
			setTagContext(imageInfo.tagContext);

			// These reads must follow the stream's layout in this order; operations are loaded
			// against ea, so the dynamic elements must exist first.
			sea.load(dis, imageInfo.staticElements, this);
			ea.load(dis, imageInfo.dynamicElements, this);
			ft.load(dis, imageInfo.fontTableSize);
			oa.load(ea, dis, imageInfo.operations);
			ta.load(dis, imageInfo.triggers, this);

			// Built only after both operations and triggers are loaded, since it reads from both.
			BuildMapElementTag();

			// Event actions are present only in files of version 1100 or later.
			if (imageInfo.version >= 1100)
			{
				actionsOnEvent.load(dis, this);
			}

			if (!pictureSwingComponents.isEmpty())
			{
				// Swing components are added on the event dispatch thread rather than on the
				// loading thread.
				EventQueue.invokeLater(new Runnable()
				{
					public void run()
					{
						for (Component c : pictureSwingComponents)
							vp.add(c);
					}
				});
			}

			vp.setImageSize(new Dimension(imageInfo.getWidth(), imageInfo.getHeight()));

			// Runs after all elements are loaded, since it sets the visibility of each one.
			setLayersEffect();

			// These sets grow across loads; only stop clears them.
			tagList.addAll(oa.getTagList());
			tagTemplateList.addAll(oa.getTagTemplateList());

			Trigger[] triggerList = ta.getTriggers();
			for (int i = 0; triggerList != null && i < triggerList.length; i++)
			{
				ActionArray actionArray = triggerList[i].actionArray;
				tagList.addAll(actionArray.getTagList());
				tagTemplateList.addAll(actionArray.getTagTemplateList());
			}

			// Only tags that are not also template tags are checked. Null references are dropped
			// so that the status array lines up index by index with checkedTags.
			List<PropertyReference> checkedTags = new ArrayList<PropertyReference>();
			checkedTags.addAll(tagList);
			checkedTags.removeAll(tagTemplateList);

			Iterator<PropertyReference> iterator = checkedTags.iterator();
			while (iterator.hasNext())
			{
				if (iterator.next() == null)
				{
					// Drop missing property references
					iterator.remove();
				}
			}

			if (!checkedTags.isEmpty())
			{
				// The returned array is expected to hold one flag per reference, in the same order
				// as checkedTags.
				boolean[] status = CMPlatform.getInstance().getObjectManager().arePropertiesDefined(checkedTags.toArray(new PropertyReference[0]));

				// If status is null or its length does not match checkedTags, no tag is recorded as
				// missing.
				if (status != null && status.length == checkedTags.size())
				{
					for (int i = 0; i < status.length; i++)
					{
						if (status[i] == false)
							missingTags.add(checkedTags.get(i));
					}
				}
			}
		}
		catch (NullPointerException e)
		{
			ZMessage.println(this, "Picture " + filePath + ": " + e.getMessage(), e);
			throw new FileNotFoundException();
		}
		finally
		{
			if (dis != null)
				dis.close();
			// Wakes every thread that is blocked in executeTriggerAt or executeUpTriggerAt, after a
			// failed load too. They run on once this method has returned.
			notifyAll();
		}

		// Reached only on success; after a failed load, loaded stays false and later trigger calls
		// block until another load ends.
		loaded = true;

		Logger.info("image loaded");
	}

	/**
	 * The two lists are paired by index, so the old list needs at least as many entries as the new
	 * one; the context is applied to operations and triggers even when either list is null.
	 */
	protected void changeContext(List<NamedPropertyReference> oldReferenceList, List<NamedPropertyReference> newReferenceList)
	{
		oa.changeContext(getTagContext());
		ta.changeContext(getTagContext());

		if (oldReferenceList == null || newReferenceList == null)
			return;

		for (int i = 0; i < newReferenceList.size(); i++)
		{
			NamedPropertyReference reference = oldReferenceList.get(i);
			NamedPropertyReference newReference = newReferenceList.get(i);

			oa.changeContext(reference, newReference);
			ta.changeContext(reference, newReference);

			// The new reference is added next to the old one, and the old one stays in tagList.
			if (tagList.contains(reference))
				tagList.add(newReference);
		}

		// The element maps are rebuilt for the new references, and the tooltips are cleared so
		// they are produced again.
		BuildMapElementTag();
		ea.clearToolTips();
	}

	// Build Hash to find fast the matching between elements and tag
	// Hash <DynamicElement , List<tags> >
	public void BuildMapElementTag()
	{
		mapElementTag.clear();
		mapElementTagDynamics.clear();
		mapElementTagTriggers.clear();

		// Dynamics tags
		for (DynamicOperation op : oa.GetOperations())
		{
			if (!mapElementTag.containsKey(op.element))
				mapElementTag.put(op.element, new ArrayList<NamedPropertyReference>());
			mapElementTag.get(op.element).add(op.reference);

			if (!mapElementTagDynamics.containsKey(op.element))
				mapElementTagDynamics.put(op.element, new ArrayList<NamedPropertyReference>());
			mapElementTagDynamics.get(op.element).add(op.reference);
		}

		// Trigger tags
		Trigger[] trgs = ta.getTriggers();
		if (trgs != null)
		{
			for (int i = 0; i < trgs.length; i++)
			{
				if (!mapElementTag.containsKey(trgs[i].element))
					mapElementTag.put(trgs[i].element, new ArrayList<NamedPropertyReference>());

				if (!mapElementTagTriggers.containsKey(trgs[i].element))
					mapElementTagTriggers.put(trgs[i].element, new ArrayList<NamedPropertyReference>());

				Iterator<NamedPropertyReference> iter = trgs[i].actionArray.getTagList().iterator();
				while (iter.hasNext())
				{
					NamedPropertyReference ref = iter.next();
					mapElementTag.get(trgs[i].element).add(ref);

					mapElementTagTriggers.get(trgs[i].element).add(ref);
				}
			}
		}

	}

	public String getTagContext()
	{
		return imageInfo.tagContext;
	}

	/**
	 * Four cases: null or "- Clear context -" sets an empty context; "- Transfer context -" and "-
	 * No change to context -" keep the current one; any other value replaces it. imageInfo must
	 * already be set.
	 */
	public void setTagContext(String tagContext)
	{
		ZMessage.println(this, "set tag context to \"" + tagContext + "\"");

		// The following code assumes that there is no tag context named
		// "- Clear context -".

		if (tagContext == null || tagContext.equals("- Clear context -"))
			imageInfo.tagContext = "";
		else if (!tagContext.equals("- Transfer context -") && !tagContext.equals("- No change to context -"))
			imageInfo.tagContext = tagContext;
	}

	public void setTagContextName(String tagContextName)
	{
		imageInfo.tagContextName = tagContextName;
	}

	/**
	 * Asks the image data access object for the name and does not touch imageInfo.
	 */
	public String getTagContextName(String context)
	{
		return CMPlatform.getInstance().getPlatformDAO().getImageDAO().getContextName(context);
	}

	public boolean isLoadInSameWindow()
	{
		return vp.isLoadInSameWindow();
	}

	public double getResolutionFactor()
	{
		return vp.getResolutionFactor();
	}

	/**
	 * Valid indexes are 0 to MAX_LAYERS, and COMPLEX_LAYER is always stored in the last slot.
	 */
	public void addLayerIndex(int layerIndex)
	{
		if (layerIndex == DynamicElement.COMPLEX_LAYER)
			listOfLayers[MAX_LAYERS] = DynamicElement.COMPLEX_LAYER;
		else
			listOfLayers[layerIndex] = layerIndex;
	}

	/**
	 * Lets every static and dynamic element compute its visibility from the layer state of this
	 * picture.
	 */
	protected void setUserValidation()
	{
		int i;
		for (i = 0; i < sea.elements.length; i++)
			sea.elements[i].setLayeredVisibility(this);

		for (i = 0; i < ea.elements.length; i++)
			ea.elements[i].setLayeredVisibility(this);
	}

	/**
	 * Starts the blinking of the picture elements.
	 */
	void start()
	{
		// Starts the Blink object created in the constructor for this panel.
		blink.start();
	}

	/**
	 * Stops all timers/threads and releases the picture contents.
	 */
	void stop()
	{

		// Timers, the dialog and the triggers are stopped before the elements are unloaded and the
		// arrays are released.
		blink.stop();

		if (zoneNavgDialog != null)
			zoneNavgDialog.dispose();

		if (ta != null)
			ta.stop();

		// Allow elements to free themselves
		sea.unload();
		sea = null;
		ea.unload();
		ea = null;

		ft = null;
		oa = null;
		ta = null;

		if (textTableArray != null)
		{
			textTableArray.clear();
			textTableArray = null;
		}

		tagList.clear();
		tagTemplateList.clear();
		// The tag mapper is used again only if useTagMapper is called once more.
		useTagMapper = false;
	}

	protected boolean isLayeredObjVisible(int layerIndex)
	{
		// Visibility depends on the image scale read from the header as well as on the layer
		// index.
		boolean result = LayersManager.getInstance().isLayeredObjVisible(imageInfo.scale, layerIndex);

		if (!result)
			ZMessage.debug(this, "isLayeredObjVisible: layer " + layerIndex + " is not visible");
		return result;
	}

	protected void setLayersEffect()
	{
		// The layer vector must be set before element visibility is computed, and operations then
		// override it.
		LayersManager.getInstance().setLayersVec(imageInfo.layersVec);
		setUserValidation();
		oa.overrideLayeredEffect();
	}

	/**
	 * Registers the dynamic operations of the image for property value and
	 * alarm notifications.
	 */
	protected void registerDynOperation()
	{
		// info maps property references and alarm filter ids to the operations bound to them.
		OperationArray.RegisterInfo info = oa.register();

		if (useTagMapper)
		{
			// Uses the panel's current properties instead of the tagMapperIndex field; index 0, or
			// no properties, falls back to mapper 1.
			int mapperIndex = 1;
			if (vp != null && vp.getImageModuleProperties() != null)
			{
				mapperIndex = vp.getImageModuleProperties().getTagMapperIndex();
				if (mapperIndex == 0)
					mapperIndex = 1;
			}

			CMPlatform.getInstance().getPlatformDAO().getObjectDAO().tagMapperConnect(mapperIndex);
		}

		// The events returned on start are dispatched to the matching operations, so the picture
		// shows current values before any change arrives.
		PropertyValueEvent[] events = CMPlatform.getInstance().getObjectManager().startNotification(false);
		for (PropertyValueEvent event : events)
		{
			List<DynamicOperation> ops = info.getOperations(event.getProperty());
			if (ops == null)
				continue;
			for (DynamicOperation operation : ops)
			{
				operation.valueChanged(event);
			}
		}

		// Runs after the initial values, so operations on undefined tags end with a null
		// reference.
		for (PropertyReference ref : missingTags)
		{
			List<DynamicOperation> ops = info.getOperations(ref);
			if (ops == null)
				continue;
			for (DynamicOperation operation : ops)
			{
				operation.setPropertyReference(null);
			}
		}

		// Alarm events are matched to operations by filter id, using the filters from
		// getAlarmFilters.
		AlarmObjectEvent[] alarms = CMPlatform.getInstance().getAlarmManager().startAlarmObjectNotification(getAlarmFilters());
		for (int i = 0; i < alarms.length; i++)
		{
			List<AlarmOperation> ops = info.getOperations(alarms[i].getFilterId());
			if (ops == null)
				continue;
			for (AlarmOperation operation : ops)
			{
				operation.handleAlarmChange(alarms[i]);
			}
		}
	}

	/**
	 * Undoes registerDynOperation, disconnecting the tag mapper only when useTagMapper was set.
	 */
	protected void unregisterDynOperation()
	{
		oa.unregister();
		if (useTagMapper)
			CMPlatform.getInstance().getPlatformDAO().getObjectDAO().tagMapperDisconnect();

		CMPlatform.getInstance().getObjectManager().stopNotification();
		CMPlatform.getInstance().getAlarmManager().stopAlarmObjectNotification();
	}

	public void open(OpenAction open)
	{
		// Module type 6 is an image
		if (open.isExternalFile() == false && open.getModule().getType() == 6)
			vp.loadPictureQuery((ImageModuleProperties) open.getModule());

		vp.getMivinixApplication().open(open);
	}

	/**
	 * Scales both element sets and the font table; the float factor is kept as a double for
	 * getImageSizeFactor.
	 */
	public void setImageSizeFactor(float factor)
	{
		sea.setImageSizeFactor(factor);
		ea.setImageSizeFactor(factor);
		ft.setFactor(factor);
		this.imageSizeFactor = factor;
	}

	public double getImageSizeFactor()
	{
		return imageSizeFactor;
	}

	public int getTagMapperIndex()
	{
		return tagMapperIndex;
	}

	public void setTagMapperIndex(int tagMapperIndex)
	{
		this.tagMapperIndex = tagMapperIndex;
	}

	/**
	 * Has effect only when called before registerDynOperation; stop resets it.
	 */
	public void useTagMapper()
	{
		useTagMapper = true;
	}
}
