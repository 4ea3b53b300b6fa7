package mivinix.visualizer;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether a layer shows at a scale: a listed layer shows while minScale <= scale <=
 * maxScale; the complex layer and unlisted layers always show.
 */
class LayersManager
{
	private static final LayersManager instance = new LayersManager();
	private List<int[]> layersVec = new ArrayList<int[]>();

	static LayersManager getInstance()
	{
		return instance;
	}

	/**
	 * @param layersVec
	 *            per layer: index, minScale, maxScale
	 */
	synchronized void setLayersVec(List<int[]> layersVec)
	{
		this.layersVec = layersVec;
	}

	synchronized boolean isLayeredObjVisible(int scale, int layerIndex)
	{
		if (layerIndex == DynamicElement.COMPLEX_LAYER)
			return true;
		for (int[] layer : layersVec)
		{
			if (layer[0] == layerIndex)
				return layer[1] <= scale && scale <= layer[2];
		}
		return true;
	}
}
