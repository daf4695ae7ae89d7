package com._1c.v8.ibis.swp;

import com._1c.v8.ibis.IV8Intergration;
import com._1c.v8.ibis.client.IV8ConnectionFactory;

import java.util.Properties;
import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * The TCP transport: connections that carry Frame-s over a blocking socket, one request at a time.
 */
public final class V8Integration implements IV8Intergration
{
	/**
	 * @param settings not used by this transport.
	 */
	public V8Integration(Properties settings)
	{
	}

	/**
	 * The blocking transport needs neither the timer nor the executor, so both stay untouched.
	 */
	@Override
	public IV8ConnectionFactory createConnectionFactory(Timer timer, Executor executor, long connectTimeout)
	{
		return new SwpConnectionFactory(connectTimeout);
	}
}
