/*
 * Administrator account view passed to regAgentAdmin and regClusterAdmin and returned by
 * getAgentAdmins and getClusterAdmins; every property, including the password, is writable.
 */
package com._1c.v8.ibis.admin;

public interface IRegUserInfo
{
	String getName();

	void setName(String name);

	String getDescr();

	void setDescr(String descr);

	String getPassword();

	void setPassword(String password);

	boolean isPasswordAuthAllowed();

	void setPasswordAuthAllowed(boolean passwordAuthAllowed);

	boolean isSysAuthAllowed();

	void setSysAuthAllowed(boolean sysAuthAllowed);

	String getSysUserName();

	void setSysUserName(String sysUserName);
}
