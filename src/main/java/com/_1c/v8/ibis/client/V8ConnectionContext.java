package com._1c.v8.ibis.client;

/**
 * Where a connection goes.
 */
public final class V8ConnectionContext
{
	private final String host;
	private final int port;

	/**
	 * The last two arguments are taken for callers of the wider client interface; this TCP
	 * transport does not use them.
	 */
	public V8ConnectionContext(String host, int port, boolean secure, Object options)
	{
		this.host = host;
		this.port = port;
	}

	public String getHost()
	{
		return host;
	}

	public int getPort()
	{
		return port;
	}
}
