/*
 * Virtual directory entry of the profile named by SPName. dropSecurityProfileVirtualDirectory
 * identifies it by profile name and alias, and read and write permissions are separate booleans.
 */
package com._1c.v8.ibis.admin;

public interface ISecurityProfileVirtualDirectory
{
	String getSPName();

	void setSPName(String sPName);

	String getAlias();

	void setAlias(String alias);

	String getPhysicalPath();

	void setPhysicalPath(String physicalPath);

	boolean getAllowedRead();

	void setAllowedRead(boolean allowedRead);

	boolean getAllowedWrite();

	void setAllowedWrite(boolean allowedWrite);

	String getDescr();

	void setDescr(String descr);

}
