/*
 * Add-in entry of the security profile named by SPName, used by createSecurityProfileAddIn and
 * getSecurityProfileAddIns.
 */
package com._1c.v8.ibis.admin;

public interface ISecurityProfileAddIn
{
	String getSPName();

	void setSPName(String sPName);

	String getName();

	void setName(String name);

	String getAddInHash();

	void setAddInHash(String addInHash);

	String getDescr();

	void setDescr(String descr);
}
