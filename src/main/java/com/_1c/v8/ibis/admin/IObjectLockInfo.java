/*
 * Read-only lock view returned by getLocks and the information base, connection and session lock
 * queries.
 */
package com._1c.v8.ibis.admin;

import java.util.Date;
import java.util.UUID;

public interface IObjectLockInfo
{
	UUID getConnectionId();

	String getLockDescr();

	Date getLockedAt();

	UUID getObject();

	UUID getSid();
}
