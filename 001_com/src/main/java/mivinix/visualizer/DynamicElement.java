package mivinix.visualizer;

import com.vallevia.controlmaestro.module.image.PropertiesDialog;
import com.vallevia.controlmaestro.studio.CMPlatform;
import com.vallevia.controlmaestro.studio.Language;
import com.vallevia.controlmaestro.studio.dao.ObjectDAO;
import com.vallevia.controlmaestro.studio.object.type.NamedPropertyReference;
import com.vallevia.controlmaestro.studio.object.type.ObjectReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyReference;
import com.vallevia.controlmaestro.studio.object.type.PropertyValue;
import com.vallevia.controlmaestro.studio.type.OpenAction;
import com.vallevia.tools.Logger;
import com.vallevia.tools.holders.IntHolder;
import com.vallevia.tools.io.BaseDataInput;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 *
 * This is the base class from which all the dynamic elements that can be drawn
 * are built. All elements keep a reference to the parent component of the 3d
 * visualizer so that the use of Redraw is transparent for the different classes
 * derived from this class.
 *
 * Animation of the elements is performed with matrix calculation. Translation,
 * rotation and scaling is directly kept in the tranformation matrix.
 *
 *
 *
 */
abstract class DynamicElement
{

    // some defines
    static final int OVAL = 1, POLYGON = 2, ARC = 3, TEXT = 4, SEGMENT = 5;
    static final int IMAGE = 6, ROUNDRECT = 7, BUTTON = 8, SCHEDULER = 9;
    static final int DYNTEXT = 10, PIPE = 11, STRDYNTEXT = 12,
            ACTIVEX_IEXPLORER = 13;

    // id of the element
    private int id;
    // default colors of this element	
    private Color defaultFillColor, defaultLineColor;
    // actual colors of the element
    protected Color fillColor;
    private Color lineColor;
    protected boolean transparentFill;
    private boolean transparentLine;
    private boolean defaultTransFill, defaultTransLine;
    // is the element filled ?
    protected boolean filled;
    // initial translation and scaling coordinates
    protected int xx, yy;
    // cordinates of the reference point of this element
    protected int xRefPoint = 0, yRefPoint = 0;
    // visibility state of this element
    private boolean visible = true;
    // blinking state of this element
    private boolean blinkShow = true;
    // the text element can be empty
    protected boolean empty = false;
    // clipping rectangle for the fill (relative to unscaled and untranslated image)
    private Rectangle fillClipRect = null;
    // current string data of the element
    String s;

    protected int layerIndex;
    public static int COMPLEX_LAYER = 999;
    private boolean maskShow = false;
    private boolean rangeShow = false;
    private boolean isDrumShow = false;
    private boolean isDrum = false;
    private boolean isShow = false;
    private boolean layerVisibility = true;

    // translation values
    protected int tx1 = 0, tx2 = 0, ty1 = 0, ty2 = 0;
    // rotation and scaling values
    protected float angle = 0f, scalex = 1.0f, scaley = 1.0f;
    // should the execution of the user actions start automatically
    protected boolean autoStart = false;
    // user actions
    protected UserAction[] userActions;
    // popup menu needed for the user actions
    protected JPopupMenu popup;
    // color table for errors
    protected Color[] errorColors;
    // is this an animated image
    protected boolean isImageAnimated;
    // image table for an animated image
    protected ImageTable imgTable = null;
    // transformation matrix of this element
    private TransformMatrix trans = new TransformMatrix();
    // bounding box of this element
    Rectangle boundingBox;

    // tooltip members
    private boolean tooltipHasUserText = false;
    private boolean tooltipHasTagName = false;
    private boolean tooltipHasTagDescription = false;
    private boolean tooltipHasTagAddress = false;
    private String tooltipUserText = null;

    // tooltip text if empty string then no tooltip will appear
    private String tooltipText = null;

    // parent component (needed to display 
    // the popup menu)
    private JComponent parentComponent;
    // reference to the picture object
    protected Picture picture;
    // image resize factor
    public float factor = 1.0f;
    // does the transformation matrix needs to be recalculated
    public boolean matrixDirty = true;
    // the connected tag if applicable
    protected NamedPropertyReference reference;
    // the picture uses templates
    protected boolean withTemplate = false;
    // error condition of the element
    protected int error = -1;
    // flag used to check if the SYS_OPERATOR tag
    // is used for this object
    private boolean isSysOperatorTagChecked = false;
    // objectID of the SYS_OPERATOR tag
    private int sysOperatorTagObjectID = -1;
    // flag indicating if the SYS_OPERATOR is used in this object
    private boolean sysOperatorTagUsed = false;

    /**
     * This method creates a dynamic element according to a specified id.
     */
    final static DynamicElement newDynamicElement(int type, MediaTracker tracker)
    {
        // Unknown type ids fall back to a polygon. TEXT and STRDYNTEXT share TextElement with
        // different constructor arguments.
        switch (type)
        {
            case OVAL:
                return new OvalElement();
            case POLYGON:
                return new PolygonElement();
            case ARC:
                return new ArcElement();
            case TEXT:
                return new TextElement(3);
            case STRDYNTEXT:
                return new TextElement(-1);
            case DYNTEXT:
                return new DynTextElement();
            case SEGMENT:
                return new SegmentElement();
            case IMAGE:
                return new ImageElement(tracker);
            case ROUNDRECT:
                return new RoundRectangleElement();
            case BUTTON:
                return new ButtonElement();
            case SCHEDULER:
                return new SchedulerElement();
            case PIPE:
                return new PipeElement();
            case ACTIVEX_IEXPLORER:
                return new ActiveXIExplorer();
            default:
                return new PolygonElement();
        }

    }

    /**
     * This method updates the transformation matrix if necessary
     */
    protected void updateMatrix()
    {
        if (matrixDirty)
        {
            trans.reset();
            trans.setRefPoint(xRefPoint, yRefPoint);
            trans.scale(scalex, scaley);
            trans.rotate(angle);
            // The order is fixed: reference point, then scale, then rotate, then translate. The
            // translation sums both offsets and the element origin. For example, tx1=5, tx2=10 and
            // xx=100 move the element by 115 in x.
            trans.translate(tx1 + tx2 + xx, ty1 + ty2 + yy);

            // Subclasses compute their points through transformX and transformY, so this must run
            // after the matrix is rebuilt. The bounds are then taken from those updated points.
            updatePoints();

            boundingBox = getElementBounds();
            // The flag is cleared last, so a call made while the points are still being updated
            // still sees the element as dirty.
            matrixDirty = false;
        }

    }

    /**
     * This method sets the specified image for jpeg and png images.
     *
     * @param im the image
     * @param fromTagChange the tag that controls the image has changed its
     * value
     */
    protected void setImage(Image im, boolean fromTagChange)
    {
    }

    /**
     * This method draws error cross
     */
    protected void drawCross(Graphics g, Rectangle r, Color color)
    {
        Color old = g.getColor();
        g.setColor(color);
        g.drawRect(r.x, r.y, r.width, r.height);
        g.drawLine(r.x, r.y, r.x + r.width, r.y + r.height);
        g.drawLine(r.x, r.y + r.height, r.x + r.width, r.y);
        g.setColor(old);
    }

    /**
     * This method sets the dirty flag
     */
    void setDirtyFlag()
    {
        matrixDirty = true;
    }

    /**
     * This method translates the element
     */
    void setTranslation1(int x, int y)
    {
        tx1 = x;
        ty1 = y;
        matrixDirty = true;
    }

    /**
     * This method translates the element
     */
    void setTranslation2(int x, int y)
    {
        tx2 = x;
        ty2 = y;
        matrixDirty = true;
    }

    /**
     * This method sets a clipping rectangle fpr the fill
     */
    void setFillRect(int x, int y, int width, int height)
    {
        if (fillClipRect == null)
        {
            // The clip is stored relative to the element origin, because transformX adds the
            // translation back when drawing. For example, x=120 with xx=100 is stored as 20. This
            // call must come after load has set xx and yy.
            fillClipRect = new Rectangle(x - xx, y - yy, width, height);
        }
        else
        {
            fillClipRect.setBounds(x - xx, y - yy, width, height);
        }
    }

    /**
     * This method sets the fill color of the element
     */
    boolean setFillColor(Color color)
    {
        if (color == null)
        {
            color = defaultFillColor;
        }
        // This is an identity comparison, not equals. It returns false only when the same instance
        // is set again, so the caller can skip a redraw.
        if (fillColor == color)
        {
            return false;
        }
        fillColor = color;
        // Any non-default color forces an opaque fill. Going back to the default instance restores
        // the transparency read in load.
        if (fillColor != defaultFillColor)
        {
            transparentFill = false;
        }
        else
        {
            transparentFill = defaultTransFill;
        }
        return true;
    }

    /**
     * This method sets the line color of the element
     */
    boolean setLineColor(Color color)
    {
        if (color == null)
        {
            color = defaultLineColor;
        }
        if (lineColor == color)
        {
            return false;
        }
        lineColor = color;
        // This follows the same rule as the fill: a non-default line color is always drawn, and
        // the default restores the loaded transparency.
        if (lineColor != defaultLineColor)
        {
            transparentLine = false;
        }
        else
        {
            transparentLine = defaultTransLine;
        }
        return true;
    }

    /**
     * This method sets the scaling factor of the element
     */
    void setScalingFactor(float scalex, float scaley)
    {
        this.scalex = scalex;
        this.scaley = scaley;
        matrixDirty = true;
    }

    /**
     * This method sets the rotation angle of this element
     *
     * @param angle angle in rad.
     */
    void setRotationAngle(float angle)
    {
        this.angle = angle;
        matrixDirty = true;
    }

    /**
     * This method sets the reference point of this element
     */
    void setRefPoint(int xRefPoint, int yRefPoint)
    {
        // The reference point is stored relative to the element origin, like the fill clip. For
        // example, 150 with xx=100 is stored as 50. matrixDirty is not set here, so the point is
        // picked up at the next matrix rebuild.
        this.xRefPoint = xRefPoint - xx;
        this.yRefPoint = yRefPoint - yy;
    }

    /**
     * This method sets the visibility of the element
     */
    void setVisibility(boolean visible)
    {
        // The layer visibility is ANDed in, so an element on a hidden layer stays hidden whatever
        // is passed.
        this.visible = (visible & this.layerVisibility);
    }

    /**
     * This method sets the blinking state of the element i.e
     * the element is not drawn when a blinking state is shown
     */
    void setBlinkState(boolean state)
    {
        blinkShow = state;
    }

    /**
     * This method sets the empty state of the element
     */
    boolean setEmpty(boolean empty)
    {
        // filled is always the inverse of empty. The method returns true only when the empty state
        // actually changed.
        if (!empty)
        {
            filled = true;
        }
        else
        {
            filled = false;
        }

        if (this.empty != empty)
        {
            this.empty = empty;
            return true;
        }

        return false;
    }

    void setData(String data)
    {
        // check if the element displays the SYS_OPERATOR tag
        if (!isSysOperatorTagChecked)
        {
            sysOperatorTagObjectID = -1;
            sysOperatorTagUsed = false;

            for (NamedPropertyReference ref : picture.getTagList())
            {
                if ("SYS_OPERATOR".equals(ref.extractTagName()))
                {
                    sysOperatorTagObjectID
                            = ref.getParentObjectReference().getObjectID();
                    sysOperatorTagUsed = true;
                    break;
                }
            }

            isSysOperatorTagChecked = true;
        }

        // When the connected tag belongs to the SYS_OPERATOR object, the incoming value is
        // replaced by the current user's name.
        if (sysOperatorTagUsed && reference != null)
        {
            // check if the tag that is updated is the SYS_OPERATOR tag
            if (reference.getParentObjectReference().getObjectID()
                    == sysOperatorTagObjectID)
            {
                // replace data with current operator name
                this.s
                        = CMPlatform.getInstance().getUserManager().getName();
            }
            else
            {
                this.s = data;
            }
        }
        else
        {
            this.s = data;
        }

        // New data clears the error state, where -1 means no error, and forces the points to be
        // recomputed.
        error = -1;
        matrixDirty = true;
    }

    void setData(double val)
    {
        error = -1;
        matrixDirty = true;
    }

    void setDataInError()
    {
        // Only the no-error state moves to 0. The codes 1 and 2 set by setWizPropertyReference are
        // kept.
        if (error == -1)
        {
            error = 0;
        }

        matrixDirty = true;
    }

    /**
     * This method gives the angle of the element in degrees.
     */
    int getRotationAngle()
    {
        // This converts radians to degrees, truncating toward zero. For example, PI/2 gives 90,
        // and 0.99 degrees gives 0.
        return (int) ((double) angle * 180 / Math.PI);
    }

    /**
     * This method returns the bounds of the element
     * It spans the image in x,y direction.
     */
    public Rectangle getBounds()
    {
        updateMatrix();

        return boundingBox;
    }

    /**
     * This method returns the fill color of the element
     */
    Color getFillColor()
    {
        return fillColor;
    }

    /**
     * This method returns the line color of the element
     */
    Color getLineColor()
    {
        return lineColor;
    }

    /**
     * This method returns the original fill color of the element
     */
    Color getOrigFillColor()
    {
        return defaultFillColor;
    }

    /**
     * This method returns the original line color of the element
     */
    Color getOrigLineColor()
    {
        return defaultLineColor;
    }

    /**
     * This method transforms the x image coordinate to a translated, rotated
     * and scaled x coordinate.
     */
    int transformX(float x, float y)
    {
        // The picture factor is applied after the matrix, and the result is rounded to the nearest
        // pixel. scaleX and scaleY truncate instead.
        return Math.round(factor * trans.getx(x, y));
    }

    /**
     * This method transforms the y image coordinate to a translated, rotated
     * and scaled y coordinate
     */
    int transformY(float x, float y)
    {
        return Math.round(factor * trans.gety(x, y));
    }

    /**
     * This method gives the scaled value of an x distance
     */
    int scaleX(float x)
    {
        // For example, factor 1.5, scalex 2 and x 10 give 30. Rotation is not applied, so this is
        // only a length.
        return (int) (factor * x * scalex);
    }

    /**
     * This method gives the scaled value of an y distance
     */
    int scaleY(float y)
    {
        return (int) (factor * y * scaley);
    }

    /**
     * This method returns the id of the element
     */
    int getId()
    {
        return id;
    }

    /**
     * This method gives the visibility of the element
     */
    boolean getVisibility()
    {
        return visible;
    }

    /**
     * This method states if this rectangle intersects this dynamic element
     */
    boolean intersects(Rectangle rect)
    {
        // if element is not visible, then it cannot intersect the rectangle
        if (!visible)
        {
            return false;
        }

        // getBounds rebuilds the matrix if needed, and can return null when the subclass gives no
        // bounds.
        Rectangle re = getBounds();
        if (re == null)
        {
            return false;
        }

        // the rectangle must have at least a pixel width
        if (re.width == 0)
        {
            re.width = 1;
        }
        if (re.height == 0)
        {
            re.height = 1;
        }

        return re.intersects(rect);
    }

    /**
     * This method returns true only if the point (x,y) lies inside the dynamic
     * element
     */
    boolean isInside(int x, int y)
    {
        if (!visible)
        {
            return false;
        }

        // Subclass hit tests use the transformed points, so they must be current first.
        updateMatrix();

        return isInsideElement(x, y);
    }

    /**
     * This method normally draws the actual outline and fills the figure.
     */
    public void draw(Graphics g)
    {
        // A hidden element, or one in the off phase of blinking, draws neither its fill nor its
        // outline.
        if ((!visible) || (!blinkShow))
        {
            return;
        }

        updateMatrix();

        // The fill is skipped when it is transparent, not filled, or empty.
        if (!transparentFill && filled && !empty)
        {
            g.setColor(fillColor);

            if (fillClipRect != null)
            {
                // draw internal shape to a new Graphics context
                Graphics g2 = g.create();
                // set the clip
                Rectangle rect = new Rectangle(transformX(fillClipRect.x,
                        fillClipRect.y), transformY(fillClipRect.x, fillClipRect.y),
                        scaleX(fillClipRect.width),
                        scaleY(fillClipRect.height));

                g2.setClip(rect);
                fillElement(g2);
                g2.dispose();
            }
            else
            {
                fillElement(g);
            }
        }
        g.setColor(lineColor);
        if (transparentLine == false)
        {
            drawElement(g);

        }

    }

    //--------------------------------------------------------
    //  abstract methods that the children classes must implement
    //--------------------------------------------------------

    // This method updates the points of this element and the bounding box
    // It is used for example by the get method that returns the bounds.
    abstract void updatePoints();

    // this method fills the actual shape into the graphics context
    abstract void fillElement(Graphics g);

    // this method draws the actual outline into the graphics context
    abstract void drawElement(Graphics g);

    // this method returns the actual bounding box of the element
    // this is important because it takes into account rotation and scaling
    abstract Rectangle getElementBounds();

    // this returns true only if the point (x,y) lies inside the specific element
    abstract boolean isInsideElement(int x, int y);

    // This method loads the user actions
    public void loadUserData(BaseDataInput dis) throws IOException
    {
        // read user actions
        int nbOfActions = dis.readInt();
        
        // A count of zero or less reads nothing more, not even the autoStart value. The stream
        // position of everything after depends on this.
        if (nbOfActions > 0)
        {
            autoStart = dis.readInt() != 0;
            userActions = new UserAction[nbOfActions];
            for (int i = 0; i < nbOfActions; i++)
            {
                userActions[i] = new UserAction();
                userActions[i].read(dis);
            }
        }

        // From version 1200 on, a tooltip definition is read instead of plain text. Every group is
        // optional, and the order USERTEXT, TAGNAME, TAGDESCRIPTION, TAGADDRESS is fixed. Only a
        // leading run of tokens is recognized. For example, "{TAGNAME}{TAGADDRESS}" sets the name
        // and address flags.
        if (picture.imageInfo.version >= 1200)
        {
            String tooltipDefinition = dis.readString();

            // parse tooptip text definition
            Pattern pattern = Pattern.compile("(\\{USERTEXT:(.*?)\\})?(\\{TAGNAME\\})?"
                    + "(\\{TAGDESCRIPTION\\})?(\\{TAGADDRESS\\})?");
            Matcher matcher = pattern.matcher(tooltipDefinition);

            if (matcher.find())
            {
                // The user text runs non-greedily up to the first closing brace, so it cannot
                // itself contain "}".
                tooltipUserText = matcher.group(2);
                tooltipHasUserText = (tooltipUserText != null);
                tooltipHasTagName = (matcher.group(3) != null);
                tooltipHasTagDescription = (matcher.group(4) != null);
                tooltipHasTagAddress = (matcher.group(5) != null);
            }
        }
        else
        {
            // read tooltip text 
            // NOTE: Due to tags that may be part of the tooltip this text can
            // act as a prefix for the actual tooltip text. It is not displayed
            // when there are tags for the old version
            tooltipText = dis.readString();
        }

    }

    // This method loads the generic things of each element
    public void load(BaseDataInput dis, Picture picture) throws IOException
    {
        int fillColorARGB, lineColorARGB;
        this.picture = picture;

        id = dis.readInt();

        isImageAnimated = false;

        errorColors = this.picture.imageInfo.getErrorColors();

        fillColorARGB = dis.readInt();
        lineColorARGB = dis.readInt();

        // get transparency colors
        transparentFill = (fillColorARGB >> 24) == 0;
        transparentLine = (lineColorARGB >> 24) == 0;
        defaultTransFill = transparentFill;
        defaultTransLine = transparentLine;

        // Color(int) ignores the alpha byte, so the stored colors are always opaque. Transparency
        // is carried only by the transparentFill and transparentLine flags.
        fillColor = new Color(fillColorARGB);
        lineColor = new Color(lineColorARGB);

        filled = dis.readInt() != 0;

        // read left upper corner
        xx = dis.readInt();
        yy = dis.readInt();

        // The defaults are captured right after loading. Passing null to setFillColor or
        // setLineColor later reverts to these exact instances.
        defaultFillColor = fillColor;
        defaultLineColor = lineColor;

        // The layer index exists only after version 750. Older elements keep layer 0.
        if (picture.imageInfo.version > 750)
        {
            layerIndex = dis.readInt();
            picture.addLayerIndex(layerIndex);
        }
        // This is the component the popup menu is shown on.
        parentComponent = picture.getVisualizerPanel();
    }

    /**
     * @return the layerIndex
     */
    public int getLayerIndex() {
        return layerIndex;
    }
    public  void setLayeredVisibility(Picture picture)
    {
    
     // The layer state is recorded first, then narrowed by the masks. isDrumShow needs both
     // maskShow and rangeShow, isDrum needs only maskShow, and isShow needs only rangeShow. The
     // first flag set wins.
     visible = picture.isLayeredObjVisible(this.layerIndex);
     this.layerVisibility = this.visible;
    if(isDrumShow)
    {
    visible &=(maskShow&rangeShow);
    
    }else if(isDrum)
    {
                visible &=maskShow;

    } else if(isShow)
    {
    visible &=rangeShow;
    
    }
       
    }
    
    public void setMaskShow(boolean mshow)
    {
      this.maskShow = mshow;
      // With isDrumShow both flags must be true. Otherwise mshow alone decides, even when isDrum
      // is not set. setVisibility still ANDs in the layer state.
      if(isDrumShow)
        {
     setVisibility(this.maskShow&this.rangeShow);
        }else
        {
            setVisibility(mshow);
        }
            
    }
     public void setRangeShow(boolean rshow)
    {
      this.rangeShow = rshow;
      // This mirrors setMaskShow: with isDrumShow both flags must be true, otherwise rshow alone
      // decides.
      if(isDrumShow)
        {
     setVisibility(this.maskShow&this.rangeShow);
        }else
        {
            setVisibility(rshow);
        }
    }

    /**
     * @param isDrumShow the isDrumShow to set
     */
    public void setIsDrumShow(boolean isDrumShow) {
        this.isDrumShow = isDrumShow;
    }

    /**
     * @param isDrum the isDrum to set
     */
    public void setIsDrum(boolean isDrum) {
        this.isDrum = isDrum;
    }

    /**
     * @param isShow the isShow to set
     */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * This method displays the user actions
     */
    public boolean showUserActions(int x, int y)
    {
        List<NamedPropertyReference> referenceList = getReferenceList();

        // check if there are user actions to show
        if ((userActions == null || userActions.length == 0)
                && referenceList.size() == 0)
        {
            return false;
        }

        // The popup is built once and cached. Later changes to the actions or the connected tag
        // are not reflected in it.
        if (popup == null)
        {
            popup = new JPopupMenu();

            if (userActions != null && userActions.length != 0)
            {
                for (int i = 0; i < userActions.length; i++)
                {
                    JMenuItem menuItem
                            = new JMenuItem(userActions[i].getName());
                    // A final holder gives the anonymous listener a fixed index for this item.
                    final IntHolder intHolder = new IntHolder(i);

                    menuItem.addActionListener(new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e)
                        {
                            try
                            {
                                picture.open(new OpenAction(
                                        userActions[intHolder.getValue()].getPath()));
                            }
                            catch (MalformedURLException e1)
                            {
                                Logger.error(e1, "Cannot show the user actions");
                            }
                        }
                    });

                    popup.add(menuItem);
                }
            }

            if (referenceList.size() > 0)
            {
                // The separator is added only when both actions and properties are listed.
                if (userActions != null && userActions.length != 0)
                {
                    popup.addSeparator();
                }

                JMenuItem item
                        = new JMenuItem(Language.getText(
                        5, "OBJECT_PROPERTIES"));
                item.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        List<PropertyReference> refList
                                = new ArrayList<PropertyReference>();
                        // The references are copied into a List of PropertyReference, because
                        // generic lists are not covariant.
                        for (NamedPropertyReference ref : referenceList)
                        {
                            refList.add(ref);
                        }

                        PropertiesDialog.showPropertiesDialog(refList,
                                picture, true);
                    }
                });
                popup.add(item);
            }
        }

        // show popup menu
        popup.show(parentComponent, x, y);

        return true;
    }

    /**
     * Returns a string that specifies the tool tip for this component.
     *
     * @return String specifies the tool tip for this component.
     */
    public String getToolTipText()
    {
        // update the tooltip
        if (tooltipText == null)
        {
            // A null tooltip means rebuild. clearToolTipText forces the next call to rebuild.
            updateToolTipText();
        }

        return tooltipText;
    }

    /**
     * This method clears the tooltip.
     */
    public void clearToolTipText()
    {
        tooltipText = null;
    }

    /**
     * This method updates the tooltip.
     *
     * @return String tooltip value
     */
    public String updateToolTipText()
    {
        String ResStr = "";
        if (tooltipHasUserText == true)
        {
            ResStr += tooltipUserText + "\r\n";
        }

        // add the segments data elements first
        List<DynamicElement> AllElements = new ArrayList<DynamicElement>();
        List<String> tooltipTagNames = new ArrayList<String>();
        // Segment children come first and the element itself last. A tag already listed is
        // skipped, so each tag appears once.
        if (this instanceof SegmentElement)
        {
            SegmentElement segel = (SegmentElement) this;
            for (int i = 0; i < segel.ea.elements.length; i++)
            {
                AllElements.add(segel.ea.elements[i]);
            }
        }
        AllElements.add(this);

        NamedPropertyReference ref;
        for (DynamicElement el : AllElements)
        {
            if (picture.mapElementTagDynamics.containsKey(el) == false)
            {
                continue;
            }

            for (int i = 0; i < picture.mapElementTagDynamics.get(el).size(); i++)
            {
                ref = picture.mapElementTagDynamics.get(el).get(i);

                if (ref == null || ref.getPropertyID() != PropertyReference.VALUE
                        || tooltipTagNames.contains(ref.extractTagName()))
                {
                    // if there is no dynamic DESCRIPTION for this element then we are done
                    // or if we already handled the TAG for this DESCRIPTION then we are done too handle others
                    // TODO : For consideration: if we would check for a different propertyID we would get also
                    // the static, non present values.
                    continue;
                }
                String result = "";
                tooltipTagNames.add(ref.extractTagName());

                if (picture.imageInfo.version >= 1200)
                {
                    ObjectDAO objectDAO = CMPlatform.getInstance()
                            .getPlatformDAO().getObjectDAO();
                    ObjectReference parentReference
                            = ref.getParentObjectReference();

                    if (tooltipHasTagName)
                    {
                        result += ref.extractTagName() + "\r\n";
                    }
                    if (tooltipHasTagDescription || tooltipHasTagAddress)
                    {
                        // Each index records a position in the request, so the values can be read
                        // back from a single batched call. For example, description plus address
                        // gives 0, 1 and 2, while address alone gives driver 0 and address 1.
                        int descriptionIndex = 0;
                        int driverNameIndex = 0;
                        int addressIndex = 0;
                        List<PropertyReference> propertyReferenceList
                                = new ArrayList<PropertyReference>();

                        if (tooltipHasTagDescription)
                        {
                            descriptionIndex = propertyReferenceList.size();
                            propertyReferenceList.add(PropertyReference.
                                    createReferenceTagDescription(parentReference));
                        }
                        if (tooltipHasTagAddress)
                        {
                            driverNameIndex = propertyReferenceList.size();
                            propertyReferenceList.add(PropertyReference.
                                    createReferenceTagDriverName(parentReference));
                            addressIndex = propertyReferenceList.size();
                            propertyReferenceList.add(PropertyReference.
                                    createReferenceTagAddress(parentReference));
                        }

                        // request values
                        PropertyReference[] propertyReferences
                                = new PropertyReference[propertyReferenceList.size()];
                        propertyReferenceList.toArray(propertyReferences);
                        PropertyValue[] propertyValues
                                = objectDAO.getPropertyValues(propertyReferences);

                        // add values to tooltip text
                        if (tooltipHasTagDescription)
                        {
                            result += propertyValues[descriptionIndex].
                                    getValueAsString() + "\r\n";
                        }
                        // The address is shown as "driver:address", and only when both values are
                        // present.
                        if (tooltipHasTagAddress
                                && propertyValues[driverNameIndex].getValue() != null
                                && propertyValues[addressIndex].getValue() != null)
                        {
                            result += propertyValues[driverNameIndex].
                                    getValueAsString() + ":"
                                    + propertyValues[addressIndex].getValueAsString();
                        }
                    }
                }
                else
                {
                    // Older versions always show the tag name and description, whatever the
                    // tooltip flags are.
                    result
                            += ref.extractTagName() + "\r\n"
                            + CMPlatform.getInstance().getPlatformDAO().getObjectDAO().getPropertyValue(
                            PropertyReference.createReferenceTagDescription(
                            ref.getParentObjectReference())).getValueAsString();
                }

                // Trimming drops the trailing line break of this piece before the separator is
                // added; an empty piece gets no separator.
                ResStr += result.trim();
                if (!result.trim().isEmpty())
                {
                    ResStr += "\r\n";
                }
            }
        }

        tooltipText = ResStr;
        return ResStr;
    }

    /**
     * This method sets the picture factor of this element.
     *
     * @param factor picture factor
     */
    public void setImageSizeFactor(float factor)
    {
        this.factor = factor;
        this.matrixDirty = true;
    }

    /**
     * This method sets the connected tag
     *
     * @param reference the connected tag
     */
    public void setWizPropertyReference(NamedPropertyReference reference)
    {
        this.reference = reference;

        // the error condition is only important for tags
        if (reference == null || this.reference.isError())
        {
            // With templates the error code is 1, without them it is 2. A valid reference leaves
            // the error code unchanged.
            error = (withTemplate) ? 1 : 2;
        }
    }

    /**
     * This method sets the flag indicating the picture uses templates
     *
     * @param withTemplate useTemplates flag.
     */
    public void setWithTemplate(boolean withTemplate)
    {
        this.withTemplate = withTemplate;
    }

    /**
     * This method must be used by all dynamic elements to unload
     * themselves.
     *
     * It is only needed to do something if the element references the WIZ_OBJ
     * object sinec this must unregister from events of WIZ_OBJ.
     */
    public void unload()
    {
    }

    /**
     * This method returns the list of all the referenced wiz tags/properties
     *
     * @return List of all referenced wiz tags/properties
     */
    public List<NamedPropertyReference> getReferenceList()
    {
        List<NamedPropertyReference> referenceList
                = new ArrayList<NamedPropertyReference>();

        // The result is never null. It is an empty list when no tag is connected.
        if (reference != null)
        {
            referenceList.add(reference);
        }

        return referenceList;
    }
}
