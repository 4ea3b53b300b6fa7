package mivinix.datatypes;

/**
 * A zone navigation: the zones a user may open, each with its picture.
 */
public class ZoneNavigate
{
	private final int rc;
	public final boolean isAlwaysSelect;
	public final int numOfZones;
	public final String[] zoneName;
	public final String[] imageName;
	/** 1 opens the zone in the current window */
	public final int openInExist;

	/**
	 * @param rc
	 *            0, or the error code of a navigation that could not be read
	 */
	public ZoneNavigate(int rc, boolean isAlwaysSelect, int openInExist, String[] zoneName, String[] imageName)
	{
		this.rc = rc;
		this.isAlwaysSelect = isAlwaysSelect;
		this.openInExist = openInExist;
		this.zoneName = zoneName;
		this.imageName = imageName;
		numOfZones = zoneName.length;
	}

	public int getRc()
	{
		return rc;
	}

	public String getZoneName(int index)
	{
		return zoneName[index];
	}

	public String getImageName(int index)
	{
		return imageName[index];
	}
}
