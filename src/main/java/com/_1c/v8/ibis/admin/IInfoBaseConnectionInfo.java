/*
 * Read-only view of one information base connection, returned as a list by
 * IAgentAdminConnection.getInfoBaseConnections. Byte counts, call counts and the Last5Min
 * durations are typed long, while the other durations and modes are int, so code that copies these
 * values must keep the wider type.
 */
package com._1c.v8.ibis.admin;

import java.util.Date;
import java.util.UUID;

public interface IInfoBaseConnectionInfo
{
	UUID getInfoBaseConnectionId();

	String getAppId();

	int getBlockedByDbms();

	long getBytesAll();

	long getBytesLast5Min();

	long getCallsAll();

	long getCallsLast5Min();

	Date getConnectedAt();

	int getConnId();

	int getDbConnMode();

	long getDbmsBytesAll();

	long getDbmsBytesLast5Min();

	String getDbProcInfo();

	int getDbProcTook();

	Date getDbProcTookAt();

	int getDurationAll();

	int getDurationAllDbms();

	int getDurationCurrent();

	int getDurationCurrentDbms();

	long getDurationLast5Min();

	long getDurationLast5MinDbms();

	String getHostName();

	int getIbConnMode();

	int getThreadMode();

	String getUserName();
}
