package com._1c.v8.ibis.client;

import com._1c.v8.ibis.V8Exception;

/**
 * Makes connections and stops those that are still open on shutdown.
 */
public interface IV8ConnectionFactory
{
	IV8Connection createConnection();

	void shutdown() throws V8Exception;
}
