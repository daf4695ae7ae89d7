package com._1c.v8.ibis.transport;

import com._1c.v8.ibis.service.V8ServiceException;

/**
 * The channel of one started service.
 */
public interface IV8Transport
{
	/**
	 * Sends the request and waits for its reply.
	 *
	 * @return the reply, or null for a request that has none.
	 * @throws V8ServiceException with the server's error as its cause when the server reports one.
	 */
	IV8Message sendMessage(IV8Message request) throws V8ServiceException;

	/**
	 * @return false once the connection under the transport has stopped.
	 */
	boolean isActive();
}
