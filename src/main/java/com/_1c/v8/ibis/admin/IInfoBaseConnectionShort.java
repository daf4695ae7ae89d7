/*
 * Short read-only connection view from getConnectionsShort, getInfoBaseConnectionsShort and
 * getConnectionInfoShort; it also carries an information base identifier and a working process
 * identifier.
 */
package com._1c.v8.ibis.admin;

import java.util.Date;
import java.util.UUID;

public interface IInfoBaseConnectionShort
{
	UUID getInfoBaseConnectionId();

	String getApplication();

	int getBlockedByLs();

	Date getConnectedAt();

	int getConnId();

	String getHost();

	UUID getInfoBaseId();

	UUID getWorkingProcessId();

	int getSessionNumber();
}
