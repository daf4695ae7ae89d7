package com._1c.v8.ibis.service;

import com._1c.v8.ibis.V8Exception;

/**
 * A failure of a started service: a request that cannot be sent, or an error that the server
 * reports (the cause).
 */
public class V8ServiceException extends V8Exception
{
	private static final long serialVersionUID = 1L;

	public V8ServiceException(String message)
	{
		super(message);
	}

	public V8ServiceException(Throwable cause)
	{
		super(cause);
	}
}
