/*
 * Description of a cluster service: its name, description, mainOnly value and the list of cluster
 * manager ids it carries, all fixed by the constructor.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.IClusterServiceInfo;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class ClusterServiceInfo implements IClusterServiceInfo
{
	private final String name;
	private final String descr;
	private final int mainOnly;
	private final List<UUID> clusterManagerIds;

	public ClusterServiceInfo(String name, String descr, int mainOnly, List<UUID> clusterManagerIds)
	{
		this.name = name;
		this.descr = descr;
		this.mainOnly = mainOnly;
		// Keeps the caller's list reference, so changes made to that list stay visible through the
		// getter.
		this.clusterManagerIds = clusterManagerIds;
	}

	@Override
	public String toString()
	{
		return new StringBuilder("ClusterServiceInfo [name=").append(name).append(", descr=").append(descr)
				.append(", mainOnly=").append(mainOnly).append(", clusterManagerIds=").append(clusterManagerIds)
				.append("]").toString();
	}

	@Override
	public String getName()
	{
		return name;
	}
	
	@Override
	public String getDescr()
	{
		return descr;
	}
	
	@Override
	public int getMainOnly()
	{
		return mainOnly;
	}

	@Override
	public List<UUID> getClusterManagerIds()
	{
		// Callers receive a read-only view. If a null list was passed to the constructor, this
		// throws NullPointerException.
		return Collections.unmodifiableList(clusterManagerIds);
	}
}
