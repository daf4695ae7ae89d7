/*
 * Mutable record of four strings: spName, a name, an add-in hash and a description. With no
 * explicit constructor each field starts null until its setter runs, and toString prints all four
 * in declaration order.
 */
package com._1c.v8.ibis.admin;

public final class SecurityProfileAddIn implements ISecurityProfileAddIn
{
	private String spName;
	private String name;
	/**
	 * Stored and printed verbatim; no hash is computed or compared in this class.
	 */
	private String addInHash;
	private String descr;

	@Override
	public String toString()
    {
    	StringBuilder builder = new StringBuilder();
		builder.append("SecurityProfileAddIn [spName="); //$NON-NLS-1$
    	builder.append(spName);
    	builder.append(", name="); //$NON-NLS-1$
    	builder.append(name);
    	builder.append(", addInHash="); //$NON-NLS-1$
    	builder.append(addInHash);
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
	public String getAddInHash()
	{
		return addInHash;
	}

	/**
	 * Accepts any string, so a null or malformed hash is stored without complaint.
	 */
	@Override
	public void setAddInHash(String addInHash)
	{
		this.addInHash = addInHash;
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
