package com._1c.v8.swp.codec;

/**
 * A buffer that does not hold a well-formed value, for example one that ends before the value does.
 */
public class ServiceWireCodecException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ServiceWireCodecException(String message)
	{
		super(message);
	}
}
