/*
 * Cluster settings view that IAgentAdminConnection passes to regCluster and returns from
 * getClusters and getClusterInfo. Every property pairs a getter with a setter except the
 * identifier, which is read-only; ClusterInfo implements it as a plain field holder.
 */
package com._1c.v8.ibis.admin;

import java.util.UUID;

public interface IClusterInfo
{
	UUID getClusterId();

	int getExpirationTimeout();

	void setExpirationTimeout(int expirationTimeout);

	String getHostName();

	void setHostName(String hostName);

	int getLifeTimeLimit();

	void setLifeTimeLimit(int lifeTimeLimit);

	int getMainPort();

	void setMainPort(int mainPort);

	int getMaxMemorySize();

	void setMaxMemorySize(int maxMemorySize);

	int getMaxMemoryTimeLimit();

	void setMaxMemoryTimeLimit(int maxMemoryTimeLimit);

	String getName();

	void setName(String name);

	int getSecurityLevel();

	void setSecurityLevel(int securityLevel);

	int getSessionFaultToleranceLevel();

	void setSessionFaultToleranceLevel(int sessionFaultToleranceLevel);

	int getLoadBalancingMode();

	void setLoadBalancingMode(int loadBalancingMode);
}
