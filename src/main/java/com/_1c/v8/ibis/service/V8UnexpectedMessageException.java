package com._1c.v8.ibis.service;

/**
 * A reply of another type than the request expects.
 */
public class V8UnexpectedMessageException extends V8ServiceException
{
	private static final long serialVersionUID = 1L;

	public V8UnexpectedMessageException(String message)
	{
		super(message);
	}
}
