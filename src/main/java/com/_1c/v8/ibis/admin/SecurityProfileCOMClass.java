package com._1c.v8.ibis.admin;

/**
 * COM class entry of a security profile, linked to it by spName. There is no constructor, so every
 * field is null until it is set.
 */
public final class SecurityProfileCOMClass implements ISecurityProfileCOMClass
{
	private String spName;
	private String name;
	private String fileName;
	private String objectUuid;
	private String computerName;
	private String descr;

	/**
	 * Prints all fields in declaration order.
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("SecurityProfileCOMClass [spName="); //$NON-NLS-1$
		builder.append(spName);
		builder.append(", name="); //$NON-NLS-1$
		builder.append(name);
		builder.append(", fileName="); //$NON-NLS-1$
		builder.append(fileName);
		builder.append(", objectUuid="); //$NON-NLS-1$
		builder.append(objectUuid);
		builder.append(", computerName="); //$NON-NLS-1$
		builder.append(computerName);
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
	public String getFileName()
	{
		return fileName;
	}

	@Override
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	@Override
	public String getObjectUuid()
	{
		return objectUuid;
	}

	@Override
	public void setObjectUuid(String objectUuid)
	{
		this.objectUuid = objectUuid;
	}

	@Override
	public String getComputerName()
	{
		return computerName;
	}

	@Override
	public void setComputerName(String computerName)
	{
		this.computerName = computerName;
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
