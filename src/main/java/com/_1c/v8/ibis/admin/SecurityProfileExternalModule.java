/*
 * Mutable record of four strings: spName, a name, a module hash and a description. With no
 * explicit constructor each field starts null, and toString prints all four in declaration order.
 */
package com._1c.v8.ibis.admin;

public final class SecurityProfileExternalModule implements ISecurityProfileExternalModule
{
	private String spName;
	private String name;
	/**
	 * Stored and printed verbatim; no hash of any module is computed or checked here.
	 */
	private String moduleHash;
	private String descr;

	@Override
	public String toString()
    {
    	StringBuilder builder = new StringBuilder();
		builder.append("SecurityProfileExternalModule [spName="); //$NON-NLS-1$
    	builder.append(spName);
    	builder.append(", name="); //$NON-NLS-1$
    	builder.append(name);
    	builder.append(", moduleHash="); //$NON-NLS-1$
    	builder.append(moduleHash);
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
	public String getModuleHash()
	{
		return moduleHash;
	}

	/**
	 * Stores the argument unchecked, so a null or empty hash is accepted.
	 */
	@Override
	public void setModuleHash(String moduleHash)
	{
		this.moduleHash = moduleHash;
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
