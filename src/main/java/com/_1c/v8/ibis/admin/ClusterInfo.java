/*
 * Holds the settings of one cluster as a mutable object behind IClusterInfo, the type
 * IAgentAdminConnection passes to regCluster and returns from getClusters and getClusterInfo. The
 * cluster identifier is fixed when the object is built. Each other field is stored and returned by
 * a plain setter and getter with no range checks or conversion. toString puts every field on a
 * single line.
 */
package com._1c.v8.ibis.admin;

import java.util.UUID;

public final class ClusterInfo
	implements IClusterInfo
{
	/**
	 * Final and without a setter, so a caller that needs a different identifier must build a new
	 * object through the UUID constructor.
	 */
	private final UUID clusterId;
	/**
	 * Every numeric setting starts at 0: most are set to 0 explicitly, and mainPort gets 0 as
	 * Java's default for an int field. hostName and name stay null until their setters are called.
	 */
	private int expirationTimeout = 0;
	private String hostName;
	private int lifeTimeLimit = 0;
	private int mainPort;
	private int maxMemorySize = 0;
	private int maxMemoryTimeLimit = 0;
	private String name;
	private int securityLevel = 0;
	private int sessionFaultToleranceLevel = 0;
	private int loadBalancingMode = 0;

	/**
	 * Used when no identifier is known yet; the identifier is then set to new UUID(0, 0) and
	 * cannot be replaced on this object later.
	 */
	public ClusterInfo()
	{
		this.clusterId = new UUID(0, 0);
	}

	public ClusterInfo(UUID clusterId)
	{
		this.clusterId = clusterId;
	}

	@Override
	public String toString()
	{
		return "ClusterInfo [clusterId=" + clusterId + ", expirationTimeout=" + expirationTimeout + ", hostName="
				+ hostName + ", lifeTimeLimit=" + lifeTimeLimit + ", mainPort=" + mainPort + ", maxMemorySize="
				+ maxMemorySize + ", maxMemoryTimeLimit=" + maxMemoryTimeLimit + ", name=" + name + ", securityLevel="
				+ securityLevel + ", sessionFaultToleranceLevel=" + sessionFaultToleranceLevel + ", loadBalancingMode="
				+ loadBalancingMode + "]";
	}

	@Override
	public UUID getClusterId()
	{
		return clusterId;
	}

	@Override
	public int getExpirationTimeout()
	{
		return expirationTimeout;
	}

	@Override
	public void setExpirationTimeout(int expirationTimeout)
	{
		this.expirationTimeout = expirationTimeout;
	}

	@Override
	public String getHostName()
	{
		return hostName;
	}

	@Override
	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}

	@Override
	public int getLifeTimeLimit()
	{
		return lifeTimeLimit;
	}

	@Override
	public void setLifeTimeLimit(int lifeTimeLimit)
	{
		this.lifeTimeLimit = lifeTimeLimit;
	}

	@Override
	public int getMainPort()
	{
		return mainPort;
	}

	@Override
	public void setMainPort(int mainPort)
	{
		this.mainPort = mainPort;
	}

	@Override
	public int getMaxMemorySize()
	{
		return maxMemorySize;
	}

	@Override
	public void setMaxMemorySize(int maxMemorySize)
	{
		this.maxMemorySize = maxMemorySize;
	}

	@Override
	public int getMaxMemoryTimeLimit()
	{
		return maxMemoryTimeLimit;
	}

	@Override
	public void setMaxMemoryTimeLimit(int maxMemoryTimeLimit)
	{
		this.maxMemoryTimeLimit = maxMemoryTimeLimit;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public int getSecurityLevel()
	{
		return securityLevel;
	}

	@Override
	public void setSecurityLevel(int securityLevel)
	{
		this.securityLevel = securityLevel;
	}

	@Override
	public int getSessionFaultToleranceLevel()
	{
		return sessionFaultToleranceLevel;
	}

	@Override
	public void setSessionFaultToleranceLevel(int sessionFaultToleranceLevel)
	{
		this.sessionFaultToleranceLevel = sessionFaultToleranceLevel;
	}

	@Override
	public int getLoadBalancingMode()
	{
		return loadBalancingMode;
	}

	@Override
	public void setLoadBalancingMode(int loadBalancingMode)
	{
		this.loadBalancingMode = loadBalancingMode;
	}

}
