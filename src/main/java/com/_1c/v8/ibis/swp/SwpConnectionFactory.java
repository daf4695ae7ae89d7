package com._1c.v8.ibis.swp;

import com._1c.v8.ibis.V8Exception;
import com._1c.v8.ibis.client.IV8Connection;
import com._1c.v8.ibis.client.IV8ConnectionFactory;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the connections it made until they stop, so that shutdown can stop the rest.
 */
final class SwpConnectionFactory implements IV8ConnectionFactory
{
	private final long connectTimeout;
	private final Set<SwpConnection> connections =
		Collections.newSetFromMap(new ConcurrentHashMap<SwpConnection, Boolean>());

	SwpConnectionFactory(long connectTimeout)
	{
		this.connectTimeout = connectTimeout;
	}

	@Override
	public IV8Connection createConnection()
	{
		SwpConnection connection = new SwpConnection(this, connectTimeout);
		connections.add(connection);
		return connection;
	}

	void forget(SwpConnection connection)
	{
		connections.remove(connection);
	}

	/**
	 * Stops every connection still open; a failure is thrown once all have been tried.
	 */
	@Override
	public void shutdown() throws V8Exception
	{
		V8Exception failure = null;
		for (SwpConnection connection : connections)
		{
			try
			{
				connection.stop();
			}
			catch (V8Exception e)
			{
				failure = e;
			}
		}
		if (failure != null)
			throw failure;
	}
}
