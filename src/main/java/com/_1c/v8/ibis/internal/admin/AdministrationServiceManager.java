/*
 * Supplies the agent administration proxy to the generic service manager. When asked for
 * IAgentAdminConnection, it starts the named, versioned service on the connection with the given
 * encoding and wraps the resulting transport in a proxy.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.IAgentAdminConnection;
import com._1c.v8.ibis.client.IV8Connection;
import com._1c.v8.ibis.service.AbstractServiceManager;
import com._1c.v8.ibis.service.IV8ServiceProxy;
import com._1c.v8.ibis.service.V8ServiceException;
import com._1c.v8.ibis.transport.IV8Transport;

public class AdministrationServiceManager extends AbstractServiceManager
{
	
	/**
	 * The encoding is passed unchanged to startService; AgentAdminConnector passes Frame.DEFLATE.
	 */
	public AdministrationServiceManager(IV8Connection connection, String encoding)
	{
		super(connection, encoding);
	}

	@Override
	protected IV8ServiceProxy createServiceProxy(Class<?> clazz, IV8Connection connection, String encoding)
			throws V8ServiceException
	{
		if (IAgentAdminConnection.class.equals(clazz))
		{
			IV8Transport transport = connection.startService(
					AgentAdminConnectionProxy.SERVICE_NAME, AgentAdminConnectionProxy.SERVICE_VERSION, encoding,
					AgentAdminConnectionProxy.FORMAT_FACTORY);
			return new AgentAdminConnectionProxy(transport);
		}
		// Every other requested interface gets null here rather than an exception.
		return null;
	}
}
