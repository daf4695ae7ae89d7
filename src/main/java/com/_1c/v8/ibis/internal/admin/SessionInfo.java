/*
 * Bundles the figures reported for one session into an object filled once through a 32-argument
 * constructor: identifiers, byte, call and duration counters, the Dbms counters, timestamps,
 * licenses and hibernation settings. Every field is final, and each getter returns its field
 * directly, except getLicenses, which wraps the stored list in an unmodifiable view. toString
 * lists all fields in declaration order, and the licenses list appears as its own toString renders
 * it.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.ILicenseInfo;
import com._1c.v8.ibis.admin.ISessionInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SessionInfo implements ISessionInfo
{
	private final UUID sid;
	private final String appId;
	private final int blockedByDbms;
	private final int blockedByLs;
	private final long bytesAll;
	private final long bytesLast5Min;
	/**
	 * callsAll is an int while callsLast5Min is a long. Likewise durationAll and its neighbours
	 * are ints while the durationLast5Min pair are longs, so code that copies values between these
	 * fields needs an explicit widening or narrowing.
	 */
	private final int callsAll;
	private final long callsLast5Min;
	private final UUID connectionId;
	private final long dbmsBytesAll;
	private final long dbmsBytesLast5Min;
	private final String dbProcInfo;
	private final int dbProcTook;
	private final Date dbProcTookAt;
	private final int durationAll;
	private final int durationAllDbms;
	private final int durationCurrent;
	private final int durationCurrentDbms;
	private final long durationLast5Min;
	private final long durationLast5MinDbms;
	private final String host;
	private final UUID infoBaseId;
	private final Date lastActiveAt;
	/**
	 * Holds the caller's list reference; getLicenses controls how it is exposed.
	 */
	private final List<ILicenseInfo> licenses;
	private final String locale;
	private final UUID workingProcessId;
	/**
	 * sessionId is an int number kept separately from the UUID sid, and both are stored and
	 * printed.
	 */
	private final int sessionId;
	private final Date startedAt;
	private final String userName;
	private final boolean hibernate;
	private final int passiveSessionHibernateTime;
	/**
	 * The field name uses Terminate, while its getter is named getHibernateSessionTerminationTime.
	 */
	private final int hibernateSessionTerminateTime;

	/**
	 * Assigns all 32 arguments by position, with no checks. Dates and the list are stored by
	 * reference. Many adjacent parameters share a type, such as the four ints from durationAll to
	 * durationCurrentDbms and the long byte pairs, so an argument shifted by one position still
	 * compiles and lands in the wrong field.
	 */
	public SessionInfo(UUID sid, String appId, int blockedByDbms, int blockedByLs, long bytesAll, long bytesLast5Min,
		int callsAll, long callsLast5Min, UUID connectionId, long dbmsBytesAll, long dbmsBytesLast5Min, String dbProcInfo,
		int dbProcTook, Date dbProcTookAt, int durationAll, int durationAllDbms, int durationCurrent, int durationCurrentDbms,
		long durationLast5Min, long durationLast5MinDbms, String host, UUID infoBaseId, Date lastActiveAt,
		List<ILicenseInfo> licenses, String locale, UUID workingProcessId, int sessionId, Date startedAt, String userName,
		boolean hibernate, int passiveSessionHibernateTime, int hibernateSessionTerminateTime)
	{
		this.sid = sid;
		this.appId = appId;
		this.blockedByDbms = blockedByDbms;
		this.blockedByLs = blockedByLs;
		this.bytesAll = bytesAll;
		this.bytesLast5Min = bytesLast5Min;
		this.callsAll = callsAll;
		this.callsLast5Min = callsLast5Min;
		this.connectionId = connectionId;
		this.dbmsBytesAll = dbmsBytesAll;
		this.dbmsBytesLast5Min = dbmsBytesLast5Min;
		this.dbProcInfo = dbProcInfo;
		this.dbProcTook = dbProcTook;
		this.dbProcTookAt = dbProcTookAt;
		this.durationAll = durationAll;
		this.durationAllDbms = durationAllDbms;
		this.durationCurrent = durationCurrent;
		this.durationCurrentDbms = durationCurrentDbms;
		this.durationLast5Min = durationLast5Min;
		this.durationLast5MinDbms = durationLast5MinDbms;
		this.host = host;
		this.infoBaseId = infoBaseId;
		this.lastActiveAt = lastActiveAt;
		this.licenses = licenses;
		this.locale = locale;
		this.workingProcessId = workingProcessId;
		this.sessionId = sessionId;
		this.startedAt = startedAt;
		this.userName = userName;
		this.hibernate = hibernate;
		this.passiveSessionHibernateTime = passiveSessionHibernateTime;
		this.hibernateSessionTerminateTime = hibernateSessionTerminateTime;
	}

	@Override
	public String toString()
	{
		// Dates print through Date.toString in the JVM default time zone, and null fields print as
		// null. The licenses list appears as whatever its own toString returns.
		return "SessionInfo [sid=" + sid + ", appId=" + appId + ", blockedByDbms=" + blockedByDbms + ", blockedByLs=" + blockedByLs
			+ ", bytesAll=" + bytesAll + ", bytesLast5Min=" + bytesLast5Min + ", callsAll=" + callsAll + ", callsLast5Min="
			+ callsLast5Min + ", connectionId=" + connectionId + ", dbmsBytesAll=" + dbmsBytesAll + ", dbmsBytesLast5Min="
			+ dbmsBytesLast5Min + ", dbProcInfo=" + dbProcInfo + ", dbProcTook=" + dbProcTook + ", dbProcTookAt=" + dbProcTookAt
			+ ", durationAll=" + durationAll + ", durationAllDbms=" + durationAllDbms + ", durationCurrent=" + durationCurrent
			+ ", durationCurrentDbms=" + durationCurrentDbms + ", durationLast5Min=" + durationLast5Min + ", durationLast5MinDbms="
			+ durationLast5MinDbms + ", host=" + host + ", infoBaseId=" + infoBaseId + ", lastActiveAt=" + lastActiveAt
			+ ", licenses=" + licenses + ", locale=" + locale + ", workingProcessId=" + workingProcessId + ", sessionId="
			+ sessionId + ", startedAt=" + startedAt + ", userName=" + userName + ", hibernate=" + hibernate
			+ ", passiveSessionHibernateTime=" + passiveSessionHibernateTime + ", hibernateSessionTerminateTime="
			+ hibernateSessionTerminateTime + "]";
	}

	@Override
	public UUID getSid()
	{
		return sid;
	}

	@Override
	public String getAppId()
	{
		return appId;
	}

	@Override
	public int getBlockedByDbms()
	{
		return blockedByDbms;
	}

	@Override
	public int getBlockedByLs()
	{
		return blockedByLs;
	}

	@Override
	public long getBytesAll()
	{
		return bytesAll;
	}

	@Override
	public long getBytesLast5Min()
	{
		return bytesLast5Min;
	}

	@Override
	public int getCallsAll()
	{
		return callsAll;
	}

	@Override
	public long getCallsLast5Min()
	{
		return callsLast5Min;
	}

	@Override
	public UUID getConnectionId()
	{
		return connectionId;
	}

	@Override
	public long getDbmsBytesAll()
	{
		return dbmsBytesAll;
	}

	@Override
	public long getDbmsBytesLast5Min()
	{
		return dbmsBytesLast5Min;
	}

	@Override
	public String getDbProcInfo()
	{
		return dbProcInfo;
	}

	@Override
	public int getDbProcTook()
	{
		return dbProcTook;
	}

	@Override
	public Date getDbProcTookAt()
	{
		return dbProcTookAt;
	}

	@Override
	public int getDurationAll()
	{
		return durationAll;
	}

	@Override
	public int getDurationAllDbms()
	{
		return durationAllDbms;
	}

	@Override
	public int getDurationCurrent()
	{
		return durationCurrent;
	}

	@Override
	public int getDurationCurrentDbms()
	{
		return durationCurrentDbms;
	}

	@Override
	public long getDurationLast5Min()
	{
		return durationLast5Min;
	}

	@Override
	public long getDurationLast5MinDbms()
	{
		return durationLast5MinDbms;
	}

	@Override
	public String getHost()
	{
		return host;
	}

	@Override
	public UUID getInfoBaseId()
	{
		return infoBaseId;
	}

	@Override
	public Date getLastActiveAt()
	{
		return lastActiveAt;
	}

	/**
	 * Returns a read-only view over the stored list rather than a copy. Adding to or removing from
	 * the result throws UnsupportedOperationException, yet changes that the constructor's caller
	 * makes to the original list still appear. A null list given to the constructor makes this
	 * call throw NullPointerException. Each call creates a new wrapper object over the same data.
	 */
	@Override
	public List<ILicenseInfo> getLicenses()
	{
		return Collections.unmodifiableList(licenses);
	}

	@Override
	public String getLocale()
	{
		return locale;
	}

	@Override
	public UUID getWorkingProcessId()
	{
		return workingProcessId;
	}

	@Override
	public int getSessionId()
	{
		return sessionId;
	}

	@Override
	public Date getStartedAt()
	{
		return startedAt;
	}

	@Override
	public String getUserName()
	{
		return userName;
	}

	@Override
	public boolean getHibernate()
	{
		return hibernate;
	}

	@Override
	public int getPassiveSessionHibernateTime()
	{
		return passiveSessionHibernateTime;
	}

	/**
	 * Reads the field hibernateSessionTerminateTime. The getter and field names differ in that one
	 * word, so a search for one name will not find the other.
	 */
	@Override
	public int getHibernateSessionTerminationTime()
	{
		return hibernateSessionTerminateTime;
	}
}
