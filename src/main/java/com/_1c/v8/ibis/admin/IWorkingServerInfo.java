/*
 * Describes a working server and, unlike the session and process views, lets callers change most
 * of it through setters. The id, the name and the cluster main port have getters only, so this
 * interface offers no way to change them. Memory limits are longs, while the per-process limits on
 * infobases and connections are ints.
 */
package com._1c.v8.ibis.admin;

import java.util.List;
import java.util.UUID;

public interface IWorkingServerInfo
{

	UUID getWorkingServerId();
	
	String getHostName();

	void setHostName(String hostName);

	int getMainPort();

	void setMainPort(int mainPort);

	String getName();

	boolean isMainServer();

	void setMainServer(boolean mainServer);
	
	int getInfoBasesPerWorkingProcessLimit();

	void setInfoBasesPerWorkingProcessLimit(int infoBasesPerWorkingProcessLimit);
	
	long getWorkingProcessMemoryLimit();
	
	void setWorkingProcessMemoryLimit(long workingProcessMemoryLimit);
	
	int getConnectionsPerWorkingProcessLimit();

	void setConnectionsPerWorkingProcessLimit(int connectionsPerWorkingProcessLimit);

	int getClusterMainPort();
	
	boolean isDedicatedManagers();
	
	void setDedicatedManagers(boolean dedicatedManagers);

	/**
	 * Port ranges are passed in and out as a whole List of IPortRangeInfo rather than one range at
	 * a time.
	 */
	List<IPortRangeInfo> getPortRanges();
	
	void setPortRanges(List<IPortRangeInfo> portRanges);

	long getSafeWorkingProcessesMemoryLimit();

	void setSafeWorkingProcessesMemoryLimit(long safeWorkingProcessesMemoryLimit);

	long getSafeCallMemoryLimit();

	void setSafeCallMemoryLimit(long safeCallMemoryLimit);
	
}
