/*
 * Produces connectors from a connect timeout, optionally with a caller-owned timer and executor
 * for the transport.
 */
package com._1c.v8.ibis.admin.client;

import java.util.Timer;
import java.util.concurrent.Executor;

public interface IAgentAdminConnectorFactory
{
	IAgentAdminConnector createConnector(long connectTimeout);

	IAgentAdminConnector createConnector(Timer timer, Executor executor, long connectTimeout);
}
