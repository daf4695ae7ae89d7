/*
 * External module entry of the profile named by SPName, used by
 * createSecurityProfileUnsafeExternalModule and getSecurityProfileUnsafeExternalModules.
 */
package com._1c.v8.ibis.admin;

public interface ISecurityProfileExternalModule
{
	String getSPName();

	void setSPName(String sPName);

	String getName();

	void setName(String name);

	String getModuleHash();

	void setModuleHash(String moduleHash);

	String getDescr();

	void setDescr(String descr);
}
