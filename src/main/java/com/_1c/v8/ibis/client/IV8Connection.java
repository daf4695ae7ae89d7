package com._1c.v8.ibis.client;

import com._1c.v8.ibis.IV8LifecycleListener;
import com._1c.v8.ibis.V8Exception;
import com._1c.v8.ibis.service.V8ServiceException;
import com._1c.v8.ibis.transport.IV8MessageFormatFactory;
import com._1c.v8.ibis.transport.IV8Transport;

/**
 * One connection to a server, carrying the services started on it.
 */
public interface IV8Connection
{
	/**
	 * Opens the connection to the context's host and port.
	 */
	void start(V8ConnectionContext context) throws V8Exception;

	/**
	 * Closes the connection and tells each listener STOPPED. Stopping a stopped connection does
	 * nothing.
	 */
	void stop() throws V8Exception;

	void addLifecycleListener(IV8LifecycleListener listener);

	/**
	 * Asks the server for the service.
	 *
	 * @param encoding "deflate" compresses every message; any other value sends them as they are.
	 * @throws com._1c.v8.ibis.service.V8UnsupportedServiceException if the server refuses the
	 * service, its version or the encoding.
	 */
	IV8Transport startService(String name, String version, String encoding, IV8MessageFormatFactory formatFactory)
			throws V8ServiceException;
}
