/*
 * Keeps one object lock record as five final values set by the constructor: two UUID identifiers
 * (connectionId and sid), a description, the lock time and the locked object. The interface
 * getters read these back, and toString prints them together.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.IObjectLockInfo;

import java.util.Date;
import java.util.UUID;

public final class ObjectLock implements IObjectLockInfo
{
	private final UUID connectionId;
	private final String lockDescr;
	private final Date lockedAt;
	private final UUID object;
	private final UUID sid;

	/**
	 * The lockedAt Date is stored by reference, not copied.
	 */
	public ObjectLock(UUID connectionId, String lockDescr, Date lockedAt, UUID object, UUID sid)
	{
		this.connectionId = connectionId;
		this.lockDescr = lockDescr;
		this.lockedAt = lockedAt;
		this.object = object;
		this.sid = sid;
	}

	@Override
	public String toString()
	{
		return "ObjectLock [connectionId=" + connectionId + ", lockDescr=" + lockDescr + ", lockedAt=" + lockedAt + ", object="
			+ object + ", sid=" + sid + "]";
	}

	@Override
	public UUID getConnectionId()
	{
		return this.connectionId;
	}

	@Override
	public String getLockDescr()
	{
		return this.lockDescr;
	}

	@Override
	public Date getLockedAt()
	{
		return this.lockedAt;
	}

	@Override
	public UUID getObject()
	{
		return this.object;
	}

	@Override
	public UUID getSid()
	{
		return this.sid;
	}

}
