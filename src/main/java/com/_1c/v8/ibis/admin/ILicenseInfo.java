/*
 * Read-only license description. No property has a setter, and the type, port and user counts are
 * ints.
 */
package com._1c.v8.ibis.admin;

public interface ILicenseInfo
{
	String getFullName();

	String getFullPresentation();

	boolean isIssuedByServer();

	int getLicenseType();

	int getMaxUsersAll();

	int getMaxUsersCur();

	boolean isNet();

	String getRmngrAddress();

	String getRmngrPid();

	int getRmngrPort();

	String getSeries();

	String getShortPresentation();
}
