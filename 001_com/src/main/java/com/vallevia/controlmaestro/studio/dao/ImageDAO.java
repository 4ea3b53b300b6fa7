package com.vallevia.controlmaestro.studio.dao;

import mivinix.datatypes.ZoneNavigate;

/**
 * The picture data of the server: zone navigations and tag context names.
 */
public interface ImageDAO
{
	ZoneNavigate getZoneNavigationData(String name);

	String getContextName(String context);
}
