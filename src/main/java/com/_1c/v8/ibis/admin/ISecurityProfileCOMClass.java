/*
 * COM class entry of the security profile named by SPName, passed to createSecurityProfileComClass
 * and returned by getSecurityProfileComClasses; its object identifier is held as a String, not a
 * UUID.
 */
package com._1c.v8.ibis.admin;

public interface ISecurityProfileCOMClass
{
	String getSPName();

	void setSPName(String sPName);

	String getName();

	void setName(String name);

	String getFileName();

	void setFileName(String fileName);

	String getObjectUuid();

	void setObjectUuid(String objectUuid);

	String getComputerName();

	void setComputerName(String computerName);

	String getDescr();

	void setDescr(String descr);
}
