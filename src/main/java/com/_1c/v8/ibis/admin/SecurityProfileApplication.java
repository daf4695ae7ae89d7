/*
 * Mutable record of four strings: spName, a name, a command pattern and a description. Every field
 * starts null, as there is no explicit constructor, and each has a plain getter and setter.
 */
package com._1c.v8.ibis.admin;

public final class SecurityProfileApplication implements ISecurityProfileApplication
{
	private String spName;
	private String name;
	/**
	 * A plain String; nothing in this class parses or matches it against a command.
	 */
	private String commandWild;
	private String descr;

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
	public String getCommandWild()
	{
		return commandWild;
	}

	@Override
	public void setCommandWild(String commandWild)
	{
		this.commandWild = commandWild;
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

	/**
	 * Declared last in the file but still prints the fields in declaration order, as the sibling
	 * classes do; null fields print as "null".
	 */
	@Override
	public String toString()
    {
    	StringBuilder builder = new StringBuilder();
		builder.append("SecurityProfileApplication [spName="); //$NON-NLS-1$
    	builder.append(spName);
    	builder.append(", name="); //$NON-NLS-1$
    	builder.append(name);
    	builder.append(", commandWild="); //$NON-NLS-1$
    	builder.append(commandWild);
    	builder.append(", descr="); //$NON-NLS-1$
    	builder.append(descr);
    	builder.append("]"); //$NON-NLS-1$

    	return builder.toString();
    }
}
