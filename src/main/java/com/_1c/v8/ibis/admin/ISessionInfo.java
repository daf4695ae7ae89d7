/*
 * Read-only view of one session: UUID identifiers, counters split into all-time and
 * last-five-minute totals, Date timestamps and the list of licenses held. Only getters are
 * declared, so this interface gives a caller no way to change a session.
 */
package com._1c.v8.ibis.admin;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public interface ISessionInfo
{
	UUID getSid();

	String getAppId();

	int getBlockedByDbms();

	int getBlockedByLs();

	long getBytesAll();

	long getBytesLast5Min();

	/**
	 * The all-time call count is an int while the five-minute count is a long; the duration pairs
	 * below differ in the same way, so they are not the same width.
	 */
	int getCallsAll();

	long getCallsLast5Min();

	UUID getConnectionId();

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

	String getHost();

	UUID getInfoBaseId();

	Date getLastActiveAt();

	List<ILicenseInfo> getLicenses();

	String getLocale();

	UUID getWorkingProcessId();

	int getSessionId();

	Date getStartedAt();

	String getUserName();
	
	boolean getHibernate(); 
	
	int getPassiveSessionHibernateTime();
	
	int getHibernateSessionTerminationTime();

}
