/*
 * Holds the settings of one working server as a plain value object. Identity, name and cluster
 * main port are fixed by the constructor, while host, main port, limits, flags and port ranges are
 * filled in later through setters. Numeric limits and flags start at zero or false, and hostName
 * and portRanges start as null until they are set. toString renders every field in declaration
 * order, so it needs updating whenever a field is added.
 */
package com._1c.v8.ibis.admin;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class WorkingServerInfo implements IWorkingServerInfo
{
	/**
	 * Fixed by the constructor. The four constructors without an id argument all store new UUID(0,
	 * 0), so objects built through them share the same id value.
	 */
	private final UUID workingServerId;

	private String hostName;

	private int mainPort = 0;

	private final String name;

	private boolean mainServer = false;

	private int infoBasesPerWorkingProcessLimit = 0;

	private long workingProcessMemoryLimit = 0;

	private int connectionsPerWorkingProcessLimit = 0;

	/**
	 * Final like name, so it can only come from a constructor. Constructors without this argument
	 * leave it at zero.
	 */
	private final int clusterMainPort;

	private boolean dedicatedManagers = false;

	/**
	 * Null until setPortRanges is called. The reference is kept exactly as passed in.
	 */
	private List<IPortRangeInfo> portRanges;

	private long safeWorkingProcessesMemoryLimit = 0;

	private long safeCallMemoryLimit = 0;

	/**
	 * Leaves name null and clusterMainPort zero, so the object holds only the shared zero id until
	 * setters run.
	 */
	public WorkingServerInfo()
	{
		workingServerId = new UUID(0, 0);
		name = null;
		clusterMainPort = 0;
	}
	
	public WorkingServerInfo(String name)
	{
		workingServerId = new UUID(0, 0);
		this.name = name;
		clusterMainPort = 0;
	}
	
	public WorkingServerInfo(int clusterMainPort)
	{
		workingServerId = new UUID(0, 0);
		name = null;
		this.clusterMainPort = clusterMainPort;
	}
		
	public WorkingServerInfo(String name, int clusterMainPort)
	{
		workingServerId = new UUID(0, 0);
		this.name = name;
		this.clusterMainPort = clusterMainPort;
	}
		
	/**
	 * The only constructor that accepts a real id. All three values are stored without null or
	 * range checks.
	 */
	public WorkingServerInfo(UUID workingServerId, String name, int clusterMainPort)
	{
		this.workingServerId = workingServerId;
		this.name = name;
		this.clusterMainPort = clusterMainPort;
	}
		
	@Override
	public String toString()
	{
		return new StringBuilder("WorkingServerInfo [workingServerId=").append(workingServerId).append(", hostName=")
				.append(hostName).append(", mainPort=").append(mainPort).append(", name=").append(name)
				.append(", mainServer=").append(mainServer).append(", infoBasesPerWorkingProcessLimit=")
				.append(infoBasesPerWorkingProcessLimit).append(", workingProcessMemoryLimit=")
				.append(workingProcessMemoryLimit).append(", connectionsPerWorkingProcessLimit=")
				.append(connectionsPerWorkingProcessLimit).append(", clusterMainPort=").append(clusterMainPort)
				.append(", dedicatedManagers=").append(dedicatedManagers).append(", portRanges=").append(portRanges)
				.append(", safeWorkingProcessesMemoryLimit=").append(safeWorkingProcessesMemoryLimit)
				.append(", safeCallMemoryLimit=").append(safeCallMemoryLimit).append("]").toString();
	}

	@Override
	public UUID getWorkingServerId()
	{
		return workingServerId;
	}

	@Override
	public String getHostName()
	{
		return hostName;
	}

	@Override
	public void setHostName(String host)
	{
		hostName = host;
	}
	
	@Override
	public int getMainPort()
	{
		return mainPort;
	}

	@Override
	public void setMainPort(int port)
	{
		mainPort = port;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public boolean isMainServer()
	{
		return mainServer;
	}

	@Override
	public void setMainServer(boolean flag)
	{
		mainServer = flag;
	}
	
	@Override
	public int getInfoBasesPerWorkingProcessLimit()
	{
		return infoBasesPerWorkingProcessLimit;
	}

	@Override
	public void setInfoBasesPerWorkingProcessLimit(int limit)
	{
		infoBasesPerWorkingProcessLimit = limit;
	}

	@Override
	public long getWorkingProcessMemoryLimit()
	{
		return workingProcessMemoryLimit;
	}

	@Override
	public void setWorkingProcessMemoryLimit(long limit)
	{
		workingProcessMemoryLimit = limit;
	}

	@Override
	public int getConnectionsPerWorkingProcessLimit()
	{
		return connectionsPerWorkingProcessLimit;
	}

	@Override
	public void setConnectionsPerWorkingProcessLimit(int limit)
	{
		connectionsPerWorkingProcessLimit = limit;
	}

	@Override
	public int getClusterMainPort()
	{
		return clusterMainPort;
	}

	@Override
	public boolean isDedicatedManagers()
	{
		return dedicatedManagers;
	}

	@Override
	public void setDedicatedManagers(boolean flag)
	{
		dedicatedManagers = flag;
	}

	@Override
	public List<IPortRangeInfo> getPortRanges()
	{
		// Wraps the stored list in a read-only view. Callers cannot add or remove entries, but
		// they still see later changes made through the list given to setPortRanges. If no list
		// was ever set, Collections.unmodifiableList throws NullPointerException.
		return Collections.unmodifiableList(portRanges);
	}

	@Override
	public void setPortRanges(List<IPortRangeInfo> range)
	{
		// Stores the caller's list itself, so later edits to that list show through getPortRanges.
		portRanges = range;
	}

	@Override
	public long getSafeWorkingProcessesMemoryLimit()
	{
		return safeWorkingProcessesMemoryLimit;
	}

	@Override
	public void setSafeWorkingProcessesMemoryLimit(long limit)
	{
		safeWorkingProcessesMemoryLimit = limit;
	}

	@Override
	public long getSafeCallMemoryLimit()
	{
		return safeCallMemoryLimit;
	}

	@Override
	public void setSafeCallMemoryLimit(long limit)
	{
		safeCallMemoryLimit = limit;
	}
}
