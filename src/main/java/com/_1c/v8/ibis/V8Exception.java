package com._1c.v8.ibis;

/**
 * A failure of the client transport: a connection that cannot be opened, used or closed.
 */
public class V8Exception extends Exception
{
	private static final long serialVersionUID = 1L;

	public V8Exception(String message)
	{
		super(message);
	}

	public V8Exception(Throwable cause)
	{
		super(cause);
	}

	public V8Exception(String message, Throwable cause)
	{
		super(message, cause);
	}
}
