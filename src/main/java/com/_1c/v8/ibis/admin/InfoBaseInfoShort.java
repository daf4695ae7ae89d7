package com._1c.v8.ibis.admin;

import java.util.UUID;

/**
 * Name and description of an infobase, as getInfoBasesShort lists them and updateInfoBaseShort
 * takes them. The id is fixed at construction; descr and name start as null.
 */
public final class InfoBaseInfoShort implements IInfoBaseInfoShort
{
	private final UUID infoBaseId;
	private String descr;
	private String name;

	public InfoBaseInfoShort(UUID infoBaseId)
	{
		this.infoBaseId = infoBaseId;
	}

	/**
	 * Prints all fields in declaration order.
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("InfoBaseInfoShort [infoBaseId="); //$NON-NLS-1$
		builder.append(infoBaseId);
		builder.append(", descr="); //$NON-NLS-1$
		builder.append(descr);
		builder.append(", name="); //$NON-NLS-1$
		builder.append(name);
		builder.append("]"); //$NON-NLS-1$

		return builder.toString();
	}

	@Override
	public UUID getInfoBaseId()
	{
		return infoBaseId;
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

}
