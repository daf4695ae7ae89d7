/*
 * Mutable record of a spName, an alias, a physical path, read and write flags and a description.
 * With no explicit constructor a new instance has null strings and both flags false until setters
 * change them. toString prints every field in declaration order.
 */
package com._1c.v8.ibis.admin;

public final class SecurityProfileVirtualDirectory implements ISecurityProfileVirtualDirectory
{
	private String spName;
	private String alias;
	/**
	 * Stored verbatim; no normalisation or check that the path exists happens here.
	 */
	private String physicalPath;
	/**
	 * Read and write are independent flags, so allowedWrite may be true while allowedRead is
	 * false; nothing here links them.
	 */
	private boolean allowedRead;
	private boolean allowedWrite;
	private String descr;

	/**
	 * Prints both flags along with the strings, so a null alias or path shows up as "null".
	 */
	@Override
	public String toString()
    {
		StringBuilder builder = new StringBuilder();
		builder.append("SecurityProfileVirtualDirectory [spName="); //$NON-NLS-1$
		builder.append(spName);
		builder.append(", alias="); //$NON-NLS-1$
		builder.append(alias);
		builder.append(", physicalPath="); //$NON-NLS-1$
		builder.append(physicalPath);
		builder.append(", allowedRead="); //$NON-NLS-1$
		builder.append(allowedRead);
		builder.append(", allowedWrite="); //$NON-NLS-1$
		builder.append(allowedWrite);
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
	public String getAlias()
	{
		return alias;
	}

	@Override
	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	@Override
	public String getPhysicalPath()
	{
		return physicalPath;
	}

	@Override
	public void setPhysicalPath(String physicalPath)
	{
		this.physicalPath = physicalPath;
	}

	@Override
	public boolean getAllowedRead()
	{
		return allowedRead;
	}

	/**
	 * Changing this flag leaves allowedWrite as it was.
	 */
	@Override
	public void setAllowedRead(boolean allowedRead)
	{
		this.allowedRead = allowedRead;
	}

	@Override
	public boolean getAllowedWrite()
	{
		return allowedWrite;
	}

	@Override
	public void setAllowedWrite(boolean allowedWrite)
	{
		this.allowedWrite = allowedWrite;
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
