package com._1c.v8.ibis.service;

/**
 * Bytes that the message format cannot read.
 */
public class V8ServiceFormatException extends V8ServiceException
{
	private static final long serialVersionUID = 1L;

	public V8ServiceFormatException()
	{
		super("malformed message"); //$NON-NLS-1$
	}

	public V8ServiceFormatException(Throwable cause)
	{
		super(cause);
	}
}
