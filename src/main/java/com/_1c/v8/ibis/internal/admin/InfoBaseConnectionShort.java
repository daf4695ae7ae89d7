/*
 * Holds a fixed set of values describing one info base connection, all passed in through the
 * single constructor and never changed afterwards, since every field is final. Callers read them
 * back only through the interface getters, each of which returns its field as stored. toString
 * joins all nine values into one bracketed line.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;

import java.util.Date;
import java.util.UUID;

public final class InfoBaseConnectionShort implements IInfoBaseConnectionShort
{
	private final UUID infoBaseConnectionId;
	private final String application;
	private final int blockedByLs;
	private final Date connectedAt;
	private final int connId;
	private final String host;
	private final UUID infoBaseId;
	private final UUID workingProcessId;
	private final int sessionNumber;

	/**
	 * Stores each argument as given, with no null checks or copying. The Date is kept by
	 * reference, so a later change to that Date object by whoever passed it shows up through
	 * getConnectedAt.
	 */
	public InfoBaseConnectionShort(UUID infoBaseConnectionId, String application, int blockedByLs, Date connectedAt, int connId,
		String host, UUID infoBaseId, UUID workingProcessId, int sessionNumber)
	{
		this.infoBaseConnectionId = infoBaseConnectionId;
		this.application = application;
		this.blockedByLs = blockedByLs;
		this.connectedAt = connectedAt;
		this.connId = connId;
		this.host = host;
		this.infoBaseId = infoBaseId;
		this.workingProcessId = workingProcessId;
		this.sessionNumber = sessionNumber;
	}

	@Override
	public String toString()
	{
		// A null field prints as the text null, for example host=null.
		return "InfoBaseConnectionShort [infoBaseConnectionId=" + infoBaseConnectionId + ", application=" + application
			+ ", blockedByLs=" + blockedByLs + ", connectedAt=" + connectedAt + ", connId=" + connId + ", host=" + host
			+ ", infoBaseId=" + infoBaseId + ", workingProcessId=" + workingProcessId + ", sessionNumber=" + sessionNumber + "]";
	}

	@Override
	public UUID getInfoBaseConnectionId()
	{
		return this.infoBaseConnectionId;
	}

	@Override
	public String getApplication()
	{
		return this.application;
	}

	@Override
	public int getBlockedByLs()
	{
		return this.blockedByLs;
	}

	@Override
	public Date getConnectedAt()
	{
		return this.connectedAt;
	}

	@Override
	public int getConnId()
	{
		return this.connId;
	}

	@Override
	public String getHost()
	{
		return this.host;
	}

	@Override
	public UUID getInfoBaseId()
	{
		return this.infoBaseId;
	}

	@Override
	public UUID getWorkingProcessId()
	{
		return this.workingProcessId;
	}

	@Override
	public int getSessionNumber()
	{
		return this.sessionNumber;
	}

}
