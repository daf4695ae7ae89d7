/*
 * Read-only view of a cluster manager, as returned by getClusterManagers and
 * getClusterManagerInfo.
 */
package com._1c.v8.ibis.admin;

import java.util.UUID;

public interface IClusterManagerInfo
{
	UUID getClusterManagerId();

	String getDescr();

	String getHostName();

	int getMainManager();

	int getMainPort();

	String getPid();
}
