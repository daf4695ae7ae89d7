/*
 * Snapshot of one cluster manager: id, description, host, main-manager value, port and pid. There
 * are no setters, so the constructor fixes every value.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.IClusterManagerInfo;

import java.util.UUID;

public class ClusterManagerInfo implements IClusterManagerInfo
{
	private final UUID managerId;
	private String descr;
	private String hostName;
	private final int mainManager;
	private final int mainPort;
	private final String pid;

	/**
	 * Stores the arguments as given, with no null or range validation.
	 */
	public ClusterManagerInfo(UUID managerId, String descr, String hostName, int mainManager, int mainPort, String pid)
	{
		this.managerId = managerId;
		this.descr = descr;
		this.hostName = hostName;
		this.mainManager = mainManager;
		this.mainPort = mainPort;
		this.pid = pid;
	}
	
	@Override
	public String toString()
	{
		// Prints every field in declaration order, including pid.
		return new StringBuilder("ClusterManagerInfo [managerId=").append(managerId).append(", descr=").append(descr)
				.append(", hostName=").append(hostName).append(", mainManager=").append(mainManager)
				.append(", mainPort=").append(mainPort).append(", pid=").append(pid).append("]").toString();
	}

	@Override
	public UUID getClusterManagerId()
	{
		return managerId;
	}
	
	@Override
	public String getDescr()
	{
		return descr;
	}
	
	@Override
	public String getHostName()
	{
		return hostName;
	}

	@Override
	public int getMainManager()
	{
		return mainManager;
	}

	@Override
	public int getMainPort()
	{
		return mainPort;
	}

	@Override
	public String getPid()
	{
		return pid;
	}

}
