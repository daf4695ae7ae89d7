package com._1c.v8.ibis.admin;

/**
 * Internet resource entry of a security profile, linked to it by spName. There is no constructor, so
 * the port is 0 and every other field is null until it is set.
 */
public final class SecurityProfileInternetResource implements ISecurityProfileInternetResource
{
	private String spName;
	private String name;
	private String address;
	private int port;
	private String protocol;
	private String descr;

	/**
	 * Prints all fields in declaration order.
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("SecurityProfileInternetResource [spName="); //$NON-NLS-1$
		builder.append(spName);
		builder.append(", name="); //$NON-NLS-1$
		builder.append(name);
		builder.append(", address="); //$NON-NLS-1$
		builder.append(address);
		builder.append(", port="); //$NON-NLS-1$
		builder.append(port);
		builder.append(", protocol="); //$NON-NLS-1$
		builder.append(protocol);
		builder.append(", descr="); //$NON-NLS-1$
		builder.append(descr);
		builder.append("]"); //$NON-NLS-1$

		return builder.toString();
	}

	@Override
	public String getSPName()
	{
		return spName;
	}

	@Override
	public void setSPName(String spName)
	{
		this.spName = spName;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public String getAddress()
	{
		return address;
	}

	@Override
	public void setAddress(String address)
	{
		this.address = address;
	}

	@Override
	public int getPort()
	{
		return port;
	}

	@Override
	public void setPort(int port)
	{
		this.port = port;
	}

	@Override
	public String getProtocol()
	{
		return protocol;
	}

	@Override
	public void setProtocol(String protocol)
	{
		this.protocol = protocol;
	}

	@Override
	public String getDescr()
	{
		return descr;
	}

	@Override
	public void setDescr(String descr)
	{
		this.descr = descr;
	}

}
