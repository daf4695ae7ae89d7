/*
 * Mutable description of a security profile: a name, a description and eight boolean switches for
 * full access to various resources and for safe-mode behaviour. There is no explicit constructor,
 * so a new instance starts with null strings and every flag false, and callers fill it through the
 * setters. toString lists every field by reading it through its getter.
 */
package com._1c.v8.ibis.admin;

public final class SecurityProfile implements ISecurityProfile
{
	private String spName;
	private String descr;
	/**
	 * Each of the eight flags starts false because no constructor sets them, and stays false until
	 * its own setter is called.
	 */
	private boolean fileSystemFullAccess;
	private boolean comUseFullAccess;
	private boolean addInUseFullAccess;
	private boolean externalAppFullAccess;
	private boolean internetUseFullAccess;
	/**
	 * Stored independently of privilegedModeInSafeModeAllowed; nothing here keeps that flag false
	 * while this one is false.
	 */
	private boolean safeModeProfile;
	private boolean privilegedModeInSafeModeAllowed;
	private boolean unsafeExternalModuleFullAccess;
	
	/**
	 * Reads each value through its getter rather than the field; the class is final, so no getter
	 * can be overridden and the output always matches the fields.
	 */
	@Override
	public String toString()
    {
    	StringBuilder builder = new StringBuilder();
		builder.append("SecurityProfile [spName="); //$NON-NLS-1$
    	builder.append(getSPName());
    	builder.append(", descr="); //$NON-NLS-1$
    	builder.append(getDescr());
    	builder.append(", fileSystemFullAccess="); //$NON-NLS-1$
    	builder.append(getFileSystemFullAccess());
    	builder.append(", comUseFullAccess="); //$NON-NLS-1$
    	builder.append(getComUseFullAccess());
    	builder.append(", addInUseFullAccess="); //$NON-NLS-1$
    	builder.append(getAddInUseFullAccess());
    	builder.append(", externalAppFullAccess="); //$NON-NLS-1$
    	builder.append(getExternalAppFullAccess());
    	builder.append(", internetUseFullAccess="); //$NON-NLS-1$
    	builder.append(getInternetUseFullAccess());
    	builder.append(", safeModeProfile="); //$NON-NLS-1$
    	builder.append(getSafeModeProfile());
    	builder.append(", privilegedModeInSafeModeAllowed="); //$NON-NLS-1$
    	builder.append(getPrivilegedModeInSafeModeAllowed());
    	builder.append(", unsafeExternalModuleFullAccess="); //$NON-NLS-1$
    	builder.append(getUnsafeExternalModuleFullAccess());
    	builder.append("]"); //$NON-NLS-1$

    	return builder.toString();
    }

	/**
	 * The getSPName and setSPName pair appears with this exact spelling in each of the other
	 * SecurityProfile classes in this package.
	 */
	@Override
	public String getSPName()
	{
		return spName;
	}

	/**
	 * Stores any string, null included, with no check on its form.
	 */
	@Override
	public void setSPName(String spName)
	{
		this.spName = spName;
	}

	@Override
	public String getDescr()
	{
		return descr;
	}

	@Override
	public void setDescr(String descr)
	{
		this.descr = descr;
	}

	/**
	 * Boolean getters in this class use the get prefix, matching their setX partners.
	 */
	@Override
	public boolean getFileSystemFullAccess()
	{
		return fileSystemFullAccess;
	}

	@Override
	public void setFileSystemFullAccess(boolean fileSystemFullAccess)
	{
		this.fileSystemFullAccess = fileSystemFullAccess;
	}

	@Override
	public boolean getComUseFullAccess()
	{
		return comUseFullAccess;
	}

	@Override
	public void setComUseFullAccess(boolean comUseFullAccess)
	{
		this.comUseFullAccess = comUseFullAccess;
	}

	@Override
	public boolean getAddInUseFullAccess()
	{
		return addInUseFullAccess;
	}

	@Override
	public void setAddInUseFullAccess(boolean addInUseFullAccess)
	{
		this.addInUseFullAccess = addInUseFullAccess;
	}

	@Override
	public boolean getExternalAppFullAccess()
	{
		return externalAppFullAccess;
	}

	@Override
	public void setExternalAppFullAccess(boolean externalAppFullAccess)
	{
		this.externalAppFullAccess = externalAppFullAccess;
	}

	@Override
	public boolean getInternetUseFullAccess()
	{
		return internetUseFullAccess;
	}

	@Override
	public void setInternetUseFullAccess(boolean internetUseFullAccess)
	{
		this.internetUseFullAccess = internetUseFullAccess;
	}

	@Override
	public boolean getSafeModeProfile()
	{
		return safeModeProfile;
	}

	@Override
	public void setSafeModeProfile(boolean safeModeProfile)
	{
		this.safeModeProfile = safeModeProfile;
	}

	@Override
	public boolean getPrivilegedModeInSafeModeAllowed()
	{
		return privilegedModeInSafeModeAllowed;
	}
	
	@Override
	public void setPrivilegedModeInSafeModeAllowed(boolean privilegedModeInSafeModeAllowed)
	{
		this.privilegedModeInSafeModeAllowed = privilegedModeInSafeModeAllowed;
	}
	
	/**
	 * Read and written separately from the other flags; setting it does not change
	 * fileSystemFullAccess or any other switch.
	 */
	@Override
	public boolean getUnsafeExternalModuleFullAccess()
	{
		return unsafeExternalModuleFullAccess;
	}
	
	@Override
	public void setUnsafeExternalModuleFullAccess(boolean unsafeExternalModuleFullAccess)
	{
		this.unsafeExternalModuleFullAccess = unsafeExternalModuleFullAccess;
	}

}
