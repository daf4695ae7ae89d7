/*
 * Creates AgentAdminConnector instances that either own their own timer and thread pool or use a
 * timer and executor supplied by the caller.
 */
package com._1c.v8.ibis.admin.client;

import java.util.Timer;
import java.util.concurrent.Executor;

public class AgentAdminConnectorFactory implements IAgentAdminConnectorFactory
{
	@Override
	public IAgentAdminConnector createConnector(long connectTimeout)
	{
		return new AgentAdminConnector(connectTimeout);
	}

	@Override
	public IAgentAdminConnector createConnector(Timer timer, Executor executor, long connectTimeout)
	{
		return new AgentAdminConnector(timer, executor, connectTimeout);
	}
}
