/*
 * Security profile settings used by createSecurityProfile and returned by getSecurityProfiles. The
 * profile name is also the key that the get and drop calls for directories, COM classes, add-ins,
 * external modules, applications and internet resources take.
 */
package com._1c.v8.ibis.admin;

public interface ISecurityProfile
{
	/**
	 * Named SPName rather than Name, matching the SPName property that each per-profile entry type
	 * uses to name its profile.
	 */
	String getSPName();

	void setSPName(String name);

	String getDescr();

	void setDescr(String descr);

	boolean getFileSystemFullAccess();

	void setFileSystemFullAccess(boolean fileSystemFullAccess);

	boolean getComUseFullAccess();

	void setComUseFullAccess(boolean comUseFullAccess);

	boolean getAddInUseFullAccess();

	void setAddInUseFullAccess(boolean addInUseFullAccess);

	boolean getExternalAppFullAccess();

	void setExternalAppFullAccess(boolean externalAppFullAccess);

	boolean getInternetUseFullAccess();

	void setInternetUseFullAccess(boolean internetUseFullAccess);

	boolean getSafeModeProfile();

	void setSafeModeProfile(boolean safeModeProfile);

	boolean getPrivilegedModeInSafeModeAllowed();

	void setPrivilegedModeInSafeModeAllowed(boolean privilegedModeInSafeModeAllowed);

	boolean getUnsafeExternalModuleFullAccess();

	void setUnsafeExternalModuleFullAccess(boolean unsafeExternalModuleFullAccess);

}
