/*
 * Turns error names sent by the cluster administration service into local exception types. A name
 * is split at its first '#', and the resolver returns null unless the part before it equals the
 * cluster admin prefix. The part after it selects a category: connection, authentication, refused
 * operation, object not found, or bad parameter. Any other suffix falls back to the base
 * AgentAdminException. The server message is passed into the new exception unchanged.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.core.IThrowableResolver;
import com._1c.v8.ibis.admin.AgentAdminAuthenticationException;
import com._1c.v8.ibis.admin.AgentAdminConnectionException;
import com._1c.v8.ibis.admin.AgentAdminException;
import com._1c.v8.ibis.admin.AgentAdminNotFoundException;
import com._1c.v8.ibis.admin.AgentAdminOperationException;

public final class AgentAdminThrowableResolver implements IThrowableResolver
{
	/**
	 * Must match the text before '#' exactly, and the comparison is case-sensitive.
	 */
	private static final String PREFIX = "v8.service.Admin.Cluster";

	/**
	 * Matching uses exact equals, so "Connection" and "ConnectionNotFound" map to different
	 * exceptions.
	 */
	private static final String CONNECTION = "Connection";
	private static final String CLUSTER_NOT_FOUND = "ClusterNotFound";
	private static final String WORKING_PROCESS_NOT_FOUND = "WorkingProcessNotFound";
	private static final String WORKING_SERVER_NOT_FOUND = "WorkingServerNotFound";
	private static final String SESSION_NOT_FOUND = "SessionNotFound";
	private static final String CONNECTION_NOT_FOUND = "ConnectionNotFound";
	private static final String CLUSTER_MANAGER_NOT_FOUND = "ClusterManagerNotFound";
	private static final String INFOBASE_NOT_FOUND = "InfoBaseNotFound";
	private static final String ASSIGNMENT_RULE_NOT_FOUND = "AssignmentRuleNotFound";
	private static final String IB_NOT_FOUND = "IBNotFound";
	private static final String DB_NOT_FOUND = "DBNotFound";
	
	private static final String CONN_ERROR = "ConnError";
	private static final String RIGHTS = "Rights";
	private static final String CLIENT_NOT_FOUND = "ClientNotFound";
	private static final String BAD_CREATE_PARAM = "BadCreateParam";
	private static final String ALREADY_REGISTERED = "AlreadyRegistered";
	private static final String THREAD_IN_SERVER = "ThreadInServer";
	
	private static final String IB_HAS_CLIENTS = "IBHasClients";
	private static final String PROC_PRESENT = "ProcPresent";
	private static final String REG_NOT_EMPTY = "RegNotEmpty";
	private static final String SRVR_NOT_EMPTY = "SrvrNotEmpty";
	private static final String SRVR_NOT_FOUND = "SrvrNotFound";
	private static final String BAD_RANGE = "BadRange";
	private static final String BAD_RANGE_LIST = "BadRangeList";
	private static final String PROCESS_BUSY = "ProcessBusy";
	private static final String CLIENT_CANNOT_KILL = "ClientCannotKill";
	private static final String MUST_BE_ACTIVE = "MustBeActive";
	
	private static final String CS_AUTHENTICATION = "CSAuthentication";
	
	/**
	 * Only the name-to-exception direction is supported, and this method always throws.
	 */
	public String resolveName(Throwable throwable)
	{
		throw new UnsupportedOperationException();
	}

	public Throwable resolveThrowable(String name, String message)
	{
		// A null name throws NullPointerException here. A name without '#' yields null.
		int diez = name.indexOf('#');
		if (diez == -1)
			return null;
		String prefix = name.substring(0, diez);
		if (!PREFIX.equals(prefix))
			return null;
		// Everything after the first '#' becomes the suffix.
		// "v8.service.Admin.Cluster#SrvrNotFound" gives "SrvrNotFound" and an
		// AgentAdminNotFoundException. "v8.service.Admin.Cluster#Srvr#X" gives "Srvr#X", which
		// matches nothing and falls through to the base exception.
		String suffix = name.substring(diez + 1);

		// The suffix groups share no names, so the order of these checks does not change the
		// result. Rights is grouped with CSAuthentication as an authentication failure.
		if (CONNECTION.equals(suffix))
			return new AgentAdminConnectionException(message);
		else if (CS_AUTHENTICATION.equals(suffix) || RIGHTS.equals(suffix))
			return new AgentAdminAuthenticationException(message);
		else if (CONN_ERROR.equals(suffix) ||
				ALREADY_REGISTERED.equals(suffix) ||
				THREAD_IN_SERVER.equals(suffix) ||
				IB_HAS_CLIENTS.equals(suffix) ||
				PROC_PRESENT.equals(suffix) ||
				REG_NOT_EMPTY.equals(suffix) ||
				SRVR_NOT_EMPTY.equals(suffix) ||
				PROCESS_BUSY.equals(suffix) ||
				CLIENT_CANNOT_KILL.equals(suffix) ||
				MUST_BE_ACTIVE.equals(suffix))
			return new AgentAdminOperationException(message);
		else if (CLUSTER_NOT_FOUND.equals(suffix) ||
				WORKING_PROCESS_NOT_FOUND.equals(suffix) ||
				WORKING_SERVER_NOT_FOUND.equals(suffix) ||
				SESSION_NOT_FOUND.equals(suffix) ||
				CONNECTION_NOT_FOUND.equals(suffix) ||
				CLUSTER_MANAGER_NOT_FOUND.equals(suffix) ||
				INFOBASE_NOT_FOUND.equals(suffix) ||
				ASSIGNMENT_RULE_NOT_FOUND.equals(suffix) ||
				IB_NOT_FOUND.equals(suffix) ||
				DB_NOT_FOUND.equals(suffix) ||
				CLIENT_NOT_FOUND.equals(suffix) ||
				SRVR_NOT_FOUND.equals(suffix))
			return new AgentAdminNotFoundException(message);
		else if (BAD_CREATE_PARAM.equals(suffix) ||
				BAD_RANGE.equals(suffix) ||
				BAD_RANGE_LIST.equals(suffix))
			return new AgentAdminBadParameterException(message);
		else
			return new AgentAdminException(message);
	}
}
