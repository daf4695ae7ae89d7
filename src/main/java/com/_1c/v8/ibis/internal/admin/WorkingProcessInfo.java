/*
 * Holds the statistics and settings reported for one working process, set once by the constructor
 * and read back through the interface getters. These cover average call times, thread and capacity
 * figures, memory values, host, port, licenses and start time. Values pass through unchanged; the
 * one exception is the license list, which getLicense wraps in an unmodifiable view. toString
 * prints all twenty-one fields in declaration order.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.ILicenseInfo;
import com._1c.v8.ibis.admin.IWorkingProcessInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class WorkingProcessInfo implements IWorkingProcessInfo
{
	/**
	 * Exposed as getWorkingProcessId, not under its own field name.
	 */
	private final UUID processId;
	/**
	 * The six averages are consecutive doubles, so the constructor cannot detect two of them
	 * passed in swapped order.
	 */
	private final double avgBackCallTime;
	private final double avgCallTime;
	private final double avgDBCallTime;
	private final double avgLockCallTime;
	private final double avgServerCallTime;
	private final double avgThreads;
	private final int capacity;
	private final int connections;
	private final String hostName;
	private final boolean enable;
	private final List<ILicenseInfo> licenses;
	private final int mainPort;
	/**
	 * memoryExcessTime is the only long among the numeric fields; memorySize, next to it, is an
	 * int.
	 */
	private final long memoryExcessTime;
	private final int memorySize;
	/**
	 * pid is a String here, while mainPort and the other counters are ints.
	 */
	private final String pid;
	private final int running;
	private final int selectionSize;
	private final Date startedAt;
	private int use;
	private final int availablePerfomance;

	/**
	 * Stores every argument as given, with no copying or null checks. The licenses list and the
	 * startedAt Date are kept by reference, so later changes to those objects by the caller are
	 * visible through the getters. Runs of same-typed parameters, such as the six doubles,
	 * capacity and connections, running and selectionSize, and use and availablePerfomance, let a
	 * shifted argument compile unnoticed.
	 */
	public WorkingProcessInfo(UUID processId, double avgBackCallTime, double avgCallTime, double avgDBCallTime,
		double avgLockCallTime, double avgServerCallTime, double avgThreads, int capacity, int connections, String hostName,
		boolean enable, List<ILicenseInfo> licenses, int mainPort, long memoryExcessTime, int memorySize, String pid, int running,
		int selectionSize, Date startedAt, int use, int availablePerfomance)
	{
		this.processId = processId;
		this.avgBackCallTime = avgBackCallTime;
		this.avgCallTime = avgCallTime;
		this.avgDBCallTime = avgDBCallTime;
		this.avgLockCallTime = avgLockCallTime;
		this.avgServerCallTime = avgServerCallTime;
		this.avgThreads = avgThreads;
		this.capacity = capacity;
		this.connections = connections;
		this.hostName = hostName;
		this.enable = enable;
		this.licenses = licenses;
		this.mainPort = mainPort;
		this.memoryExcessTime = memoryExcessTime;
		this.memorySize = memorySize;
		this.pid = pid;
		this.running = running;
		this.selectionSize = selectionSize;
		this.startedAt = startedAt;
		this.use = use;
		this.availablePerfomance = availablePerfomance;
	}

	@Override
	public String toString()
	{
		return "WorkingProcessInfo [processId=" + processId + ", avgBackCallTime=" + avgBackCallTime + ", avgCallTime=" + avgCallTime
			+ ", avgDBCallTime=" + avgDBCallTime + ", avgLockCallTime=" + avgLockCallTime + ", avgServerCallTime=" + avgServerCallTime
			+ ", avgThreads=" + avgThreads + ", capacity=" + capacity + ", connections=" + connections + ", hostName=" + hostName
			+ ", enable=" + enable + ", licenses=" + licenses + ", mainPort=" + mainPort + ", memoryExcessTime=" + memoryExcessTime
			+ ", memorySize=" + memorySize + ", pid=" + pid + ", running=" + running + ", selectionSize=" + selectionSize
			+ ", startedAt=" + startedAt + ", use=" + use + ", availablePerfomance=" + availablePerfomance + "]";
	}

	@Override
	public UUID getWorkingProcessId()
	{
		return processId;
	}

	@Override
	public double getAvgBackCallTime()
	{
		return avgBackCallTime;
	}

	@Override
	public double getAvgCallTime()
	{
		return avgCallTime;
	}

	@Override
	public double getAvgDBCallTime()
	{
		return avgDBCallTime;
	}

	@Override
	public double getAvgLockCallTime()
	{
		return avgLockCallTime;
	}

	@Override
	public double getAvgServerCallTime()
	{
		return avgServerCallTime;
	}

	@Override
	public double getAvgThreads()
	{
		return avgThreads;
	}

	@Override
	public int getCapacity()
	{
		return capacity;
	}

	@Override
	public int getConnections()
	{
		return connections;
	}

	@Override
	public String getHostName()
	{
		return hostName;
	}

	@Override
	public boolean isEnable()
	{
		return enable;
	}

	/**
	 * Despite the singular name, returns the whole stored list wrapped as an unmodifiable view.
	 * Writes through the result throw UnsupportedOperationException, while edits to the original
	 * list still show. If the constructor received null, this call throws NullPointerException.
	 */
	@Override
	public List<ILicenseInfo> getLicense()
	{
		return Collections.unmodifiableList(licenses);
	}

	@Override
	public int getMainPort()
	{
		return mainPort;
	}

	@Override
	public long getMemoryExcessTime()
	{
		return memoryExcessTime;
	}

	@Override
	public int getMemorySize()
	{
		return memorySize;
	}

	@Override
	public String getPid()
	{
		return pid;
	}

	@Override
	public int getRunning()
	{
		return running;
	}

	@Override
	public int getSelectionSize()
	{
		return selectionSize;
	}

	@Override
	public Date getStartedAt()
	{
		return startedAt;
	}

	@Override
	public int getUse()
	{
		return use;
	}

	@Override
	public int getAvailablePerfomance()
	{
		return availablePerfomance;
	}
}
