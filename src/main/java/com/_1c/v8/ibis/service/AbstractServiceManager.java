package com._1c.v8.ibis.service;

import com._1c.v8.ibis.client.IV8Connection;

/**
 * A service manager whose subclass makes the proxies, each over a service that it starts on the
 * connection with the manager's encoding.
 */
public abstract class AbstractServiceManager implements IV8ServiceManager
{
	private final IV8Connection connection;
	private final String encoding;

	protected AbstractServiceManager(IV8Connection connection, String encoding)
	{
		this.connection = connection;
		this.encoding = encoding;
	}

	@Override
	public IV8ServiceProxy getService(Class<?> clazz) throws V8ServiceException
	{
		return createServiceProxy(clazz, connection, encoding);
	}

	/**
	 * @return the proxy for the interface, or null if this manager serves no such interface.
	 */
	protected abstract IV8ServiceProxy createServiceProxy(Class<?> clazz, IV8Connection connection, String encoding)
			throws V8ServiceException;
}
