/*
 * Carries the twelve attributes of one license as final fields, filled once by the constructor and
 * returned unchanged by the interface getters, with no checks on ranges or nulls. Nothing in the
 * class computes or combines values. toString lists every field in declaration order, so the two
 * int counts and the rmngr fields appear exactly as they were passed in.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.ILicenseInfo;

/**
 * Unlike the connection and lock classes, this class is not declared final, so a subclass may add
 * behaviour while these fields stay fixed.
 */
public class LicenseInfo implements ILicenseInfo
{
	private final String fullName;
	private final String fullPresentation;
	private final boolean issuedByServer;
	private final int licenseType;
	private final int maxUsersAll;
	private final int maxUsersCur;
	private final boolean net;
	private final String rmngrAddress;
	private final String rmngrPid;
	private final int rmngrPort;
	private final String series;
	private final String shortPresentation;

	/**
	 * Arguments are assigned by position, and several neighbours share a type: maxUsersAll and
	 * maxUsersCur are both int, and rmngrAddress and rmngrPid are both String. Swapping them at a
	 * call site compiles without error and only shows up in the values read back.
	 */
	public LicenseInfo(String fullName, String fullPresentation, boolean issuedByServer, int licenseType, int maxUsersAll,
		int maxUsersCur, boolean net, String rmngrAddress, String rmngrPid, int rmngrPort, String series, String shortPresentation)
	{
		this.fullName = fullName;
		this.fullPresentation = fullPresentation;
		this.issuedByServer = issuedByServer;
		this.licenseType = licenseType;
		this.maxUsersAll = maxUsersAll;
		this.maxUsersCur = maxUsersCur;
		this.net = net;
		this.rmngrAddress = rmngrAddress;
		this.rmngrPid = rmngrPid;
		this.rmngrPort = rmngrPort;
		this.series = series;
		this.shortPresentation = shortPresentation;
	}

	@Override
	public String toString()
	{
		return "LicenseInfo [fullName=" + fullName + ", fullPresentation=" + fullPresentation + ", issuedByServer=" + issuedByServer
			+ ", licenseType=" + licenseType + ", maxUsersAll=" + maxUsersAll + ", maxUsersCur=" + maxUsersCur + ", net=" + net
			+ ", rmngrAddress=" + rmngrAddress + ", rmngrPid=" + rmngrPid + ", rmngrPort=" + rmngrPort + ", series=" + series
			+ ", shortPresentation=" + shortPresentation + "]";
	}

	@Override
	public String getFullName()
	{
		return fullName;
	}

	@Override
	public String getFullPresentation()
	{
		return fullPresentation;
	}

	@Override
	public boolean isIssuedByServer()
	{
		return issuedByServer;
	}

	@Override
	public int getLicenseType()
	{
		return licenseType;
	}

	@Override
	public int getMaxUsersAll()
	{
		return maxUsersAll;
	}

	@Override
	public int getMaxUsersCur()
	{
		return maxUsersCur;
	}

	@Override
	public boolean isNet()
	{
		return net;
	}

	@Override
	public String getRmngrAddress()
	{
		return rmngrAddress;
	}

	@Override
	public String getRmngrPid()
	{
		return rmngrPid;
	}

	@Override
	public int getRmngrPort()
	{
		return rmngrPort;
	}

	@Override
	public String getSeries()
	{
		return series;
	}

	@Override
	public String getShortPresentation()
	{
		return shortPresentation;
	}

}
