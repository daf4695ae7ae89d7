/*
 * Read-only view of a working process: average call times as doubles, counts and sizes as ints, a
 * UUID id, a start Date and its licenses as a list; getPid returns a String, not a number.
 */
package com._1c.v8.ibis.admin;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public interface IWorkingProcessInfo
{
	double getAvgBackCallTime();

	double getAvgCallTime();

	double getAvgDBCallTime();

	double getAvgLockCallTime();

	double getAvgServerCallTime();

	double getAvgThreads();

	int getCapacity();

	int getConnections();

	String getHostName();

	boolean isEnable();

	List<ILicenseInfo> getLicense();

	int getMainPort();

	long getMemoryExcessTime();

	int getMemorySize();

	String getPid();

	int getRunning();

	int getSelectionSize();

	UUID getWorkingProcessId();

	Date getStartedAt();

	int getUse();

	int getAvailablePerfomance();

}
