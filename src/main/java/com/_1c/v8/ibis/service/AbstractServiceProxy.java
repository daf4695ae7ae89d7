package com._1c.v8.ibis.service;

import com._1c.v8.ibis.transport.IV8Transport;

/**
 * Base of the service proxies: holds the transport of the started service.
 */
public abstract class AbstractServiceProxy implements IV8ServiceProxy
{
	private final IV8Transport transport;

	protected AbstractServiceProxy(IV8Transport transport)
	{
		this.transport = transport;
	}

	protected IV8Transport getTransport()
	{
		return transport;
	}

	/**
	 * @throws IllegalStateException once the connection under the transport has stopped.
	 */
	protected void checkLifecycle()
	{
		if (!transport.isActive())
			throw new IllegalStateException("connection stopped: " + getName()); //$NON-NLS-1$
	}
}
