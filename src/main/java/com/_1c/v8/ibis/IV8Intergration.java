package com._1c.v8.ibis;

import com._1c.v8.ibis.client.IV8ConnectionFactory;

import java.util.Timer;
import java.util.concurrent.Executor;

/**
 * Entry point of a transport implementation.
 */
public interface IV8Intergration
{
	/**
	 * The timer and the executor stay the caller's: the factory never cancels or shuts them down.
	 *
	 * @param connectTimeout milliseconds that opening a connection may take, 0 for no limit.
	 */
	IV8ConnectionFactory createConnectionFactory(Timer timer, Executor executor, long connectTimeout);
}
