/*
 * Full settings view of an information base. IAgentAdminConnection takes it in createInfoBase and
 * updateInfoBase and returns it from getInfoBases and getInfoBaseInfo. IInfoBaseInfoShort is a
 * smaller view with only the identifier, name and description, used by the short variants of those
 * calls. Most properties pair a getter with a setter, but the identifier is read-only through this
 * interface.
 */
package com._1c.v8.ibis.admin;

import java.util.Date;
import java.util.UUID;

public interface IInfoBaseInfo
{
	UUID getInfoBaseId();

	int getDateOffset();

	void setDateOffset(int dateOffset);

	String getDbms();

	void setDbms(String dbms);

	String getDbName();

	void setDbName(String dbName);

	String getDbPassword();

	void setDbPassword(String dbPassword);

	String getDbServerName();

	void setDbServerName(String dbServerName);

	String getDbUser();

	void setDbUser(String dbUser);

	Date getDeniedFrom();

	void setDeniedFrom(Date deniedFrom);

	String getDeniedMessage();

	void setDeniedMessage(String deniedMessage);

	String getDeniedParameter();

	void setDeniedParameter(String deniedParameter);

	Date getDeniedTo();

	void setDeniedTo(Date deniedTo);

	String getDescr();

	void setDescr(String descr);

	String getLocale();

	void setLocale(String locale);

	String getName();

	void setName(String name);

	String getPermissionCode();

	void setPermissionCode(String permissionCode);

	boolean isScheduledJobsDenied();

	void setScheduledJobsDenied(boolean scheduledJobsDenied);

	/**
	 * Has no setter, so the security level can only be read through this interface and not changed
	 * by way of an update call that passes this type.
	 */
	int getSecurityLevel();

	boolean isSessionsDenied();

	void setSessionsDenied(boolean sessionsDenied);

	/**
	 * Typed int, not boolean, unlike the neighbouring allow and deny properties.
	 */
	int getLicenseDistributionAllowed();

	void setLicenseDistributionAllowed(int licenseDistributionAllowed);

	String getExternalSessionManagerConnectionString();

	void setExternalSessionManagerConnectionString(String externalSessionManagerConnectionString);

	boolean getExternalSessionManagerRequired();

	void setExternalSessionManagerRequired(boolean externalSessionManagerRequired);

	String getSecurityProfileName();

	void setSecurityProfileName(String securityProfileName);

	String getSafeModeSecurityProfileName();

	void setSafeModeSecurityProfileName(String safeModeSecurityProfileName);
}
