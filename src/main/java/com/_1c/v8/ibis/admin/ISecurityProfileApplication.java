/*
 * Application entry of the security profile named by SPName, used by
 * createSecurityProfileApplication and getSecurityProfileApplications.
 */
package com._1c.v8.ibis.admin;

public interface ISecurityProfileApplication
{
	String getSPName();

	void setSPName(String sPName);

	String getName();

	void setName(String name);

	String getCommandWild();

	void setCommandWild(String commandWild);

	String getDescr();

	void setDescr(String descr);
}
