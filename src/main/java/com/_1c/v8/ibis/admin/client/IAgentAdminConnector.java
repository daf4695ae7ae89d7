/*
 * Contract for opening and closing individual admin sessions and for shutting all of them down.
 */
package com._1c.v8.ibis.admin.client;

import com._1c.v8.ibis.admin.IAgentAdminConnection;

public interface IAgentAdminConnector
{
	IAgentAdminConnection connect(String host, int port);

	void close(IAgentAdminConnection service);
	
	void shutdown();
}
