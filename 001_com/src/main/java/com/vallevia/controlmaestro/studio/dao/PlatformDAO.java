package com.vallevia.controlmaestro.studio.dao;

/**
 * Connection to the ControlMaestro server.
 */
public interface PlatformDAO
{
	ImageDAO getImageDAO();

	ObjectDAO getObjectDAO();
}
