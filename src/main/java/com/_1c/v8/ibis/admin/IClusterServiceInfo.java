/*
 * Read-only view of a cluster service returned by getClusterServices; it has no setters.
 */
package com._1c.v8.ibis.admin;

import java.util.List;
import java.util.UUID;

public interface IClusterServiceInfo
{
	String getName();

	String getDescr();

	int getMainOnly();

	List<UUID> getClusterManagerIds();
}
