/*
 * Internet resource entry of the profile named by SPName, used by
 * createSecurityProfileInternetResource; its port is an int while address and protocol are
 * Strings.
 */
package com._1c.v8.ibis.admin;

public interface ISecurityProfileInternetResource
{
	String getSPName();

	void setSPName(String sPName);

	String getName();

	void setName(String name);

	String getAddress();

	void setAddress(String address);

	int getPort();

	void setPort(int port);

	String getProtocol();

	void setProtocol(String protocol);

	String getDescr();

	void setDescr(String descr);
}
