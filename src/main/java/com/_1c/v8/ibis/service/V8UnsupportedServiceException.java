package com._1c.v8.ibis.service;

/**
 * The server refuses the service, its version or the encoding.
 */
public class V8UnsupportedServiceException extends V8ServiceException
{
	private static final long serialVersionUID = 1L;

	public V8UnsupportedServiceException(String message)
	{
		super(message);
	}
}
