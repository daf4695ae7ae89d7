/*
 * Holds the settings of one infobase as a mutable bean: database connection details, a window and
 * message for denying access, licence and external session manager options, and security profile
 * names. The id and the security level are final and come only from the constructors; every other
 * field has a setter that stores its argument unchecked. Only toString does more than get or set.
 * The class is final and does not override equals or hashCode, so two instances compare by
 * identity.
 */
package com._1c.v8.ibis.admin;

import java.util.Date;
import java.util.UUID;

public final class InfoBaseInfo
    implements IInfoBaseInfo
{
	/**
	 * Has no setter; the two constructors that take no id put new UUID(0, 0) here rather than
	 * null.
	 */
	private final UUID infoBaseId;
    private String name;
    private String dbms;
    private String dbName;
    private String dbPassword;
    private String dbServerName;
    private String dbUser;
    /**
     * deniedFrom and deniedTo are set independently, and nothing checks that the first comes
     * before the second.
     */
    private Date deniedFrom;
    private String deniedMessage;
    private String deniedParameter;
    private Date deniedTo;
	/**
	 * Starts at 0; setDateOffset accepts any int, negative ones included.
	 */
	private int dateOffset = 0;
    private String locale;
    private String permissionCode;
    private boolean scheduledJobsDenied = false;
	/**
	 * Final and without a setter, so a level other than 0 can only be given through a constructor.
	 */
	private final int securityLevel;
    private boolean sessionsDenied = false;
	/**
	 * An int rather than a boolean, starting at 1; its setter stores any value, so nothing limits
	 * it to 0 or 1.
	 */
	private int licenseDistributionAllowed = 1;
	private String externalSessionManagerConnectionString;
	private boolean externalSessionManagerRequired = false;
	private String descr;
	/**
	 * Backs getSecurityProfileName and setSecurityProfileName; the field name and its toString
	 * label keep this spelling, so a search for the method name will not find them.
	 */
	private String securirtyProfile;
	private String safeModeSecurirtyProfile;

	
    /**
     * Gives id new UUID(0, 0) and security level 0; every other field keeps its declared default,
     * null for the strings and Dates.
     */
    public InfoBaseInfo()
    {
        infoBaseId = new UUID(0, 0);
        securityLevel = 0;
    }

    /**
     * Same fixed id as the no-argument constructor, with the caller's security level.
     */
    public InfoBaseInfo(int securityLevel)
    {
        infoBaseId = new UUID(0, 0);
        this.securityLevel = securityLevel;
    }

	/**
	 * Stores the id as given with no null check; a null id would print as "null" in toString.
	 */
	public InfoBaseInfo(UUID infobaseId, int securityLevel)
    {
        this.infoBaseId = infobaseId;
        this.securityLevel = securityLevel;
    }

    /**
     * Prints every field as label=value in declaration order, ending with descr. The labels are
     * literal strings, so renaming a field does not change the output unless its label is edited
     * too. Null fields print as "null"; a set dbPassword prints as asterisks, never as itself.
     */
    @Override
	public String toString()
    {
    	StringBuilder builder = new StringBuilder();
    	builder.append("InfoBaseInfo [infoBaseId=");  //$NON-NLS-1$
    	builder.append(infoBaseId);
    	builder.append(", name="); //$NON-NLS-1$
    	builder.append(name);
    	builder.append(", dbms="); //$NON-NLS-1$
    	builder.append(dbms);
    	builder.append(", dbName="); //$NON-NLS-1$
    	builder.append(dbName);
    	builder.append(", dbPassword="); //$NON-NLS-1$
    	// Because every non-null password maps to the same six asterisks, the printed text also
    	// hides the password's length.
    	builder.append(dbPassword == null ? null : "******"); //$NON-NLS-1$
    	builder.append(", dbServerName="); //$NON-NLS-1$
    	builder.append(dbServerName);
    	builder.append(", dbUser="); //$NON-NLS-1$
    	builder.append(dbUser);
    	builder.append(", deniedFrom="); //$NON-NLS-1$
    	builder.append(deniedFrom);
    	builder.append(", deniedMessage="); //$NON-NLS-1$
    	builder.append(deniedMessage);
    	builder.append(", deniedParameter="); //$NON-NLS-1$
    	builder.append(deniedParameter);
    	builder.append(", deniedTo="); //$NON-NLS-1$
    	builder.append(deniedTo);
    	builder.append(", dateOffset="); //$NON-NLS-1$
    	builder.append(dateOffset);
    	builder.append(", locale="); //$NON-NLS-1$
    	builder.append(locale);
    	builder.append(", permissionCode="); //$NON-NLS-1$
    	builder.append(permissionCode);
    	builder.append(", scheduledJobsDenied="); //$NON-NLS-1$
    	builder.append(scheduledJobsDenied);
    	builder.append(", securityLevel="); //$NON-NLS-1$
    	builder.append(securityLevel);
    	builder.append(", sessionsDenied="); //$NON-NLS-1$
    	builder.append(sessionsDenied);
    	builder.append(", licenseDistributionAllowed="); //$NON-NLS-1$
    	builder.append(licenseDistributionAllowed);
    	builder.append(", externalSessionManagerConnectionString="); //$NON-NLS-1$
    	builder.append(externalSessionManagerConnectionString);
    	builder.append(", externalSessionManagerRequired="); //$NON-NLS-1$
    	builder.append(externalSessionManagerRequired);
    	builder.append(", securirtyProfile="); //$NON-NLS-1$
    	builder.append(securirtyProfile);
    	builder.append(", safeModeSecurirtyProfile="); //$NON-NLS-1$
    	builder.append(safeModeSecurirtyProfile);
    	builder.append(", descr="); //$NON-NLS-1$
    	builder.append(descr);
    	builder.append("]"); //$NON-NLS-1$
    	
    	return builder.toString();
    }
    
    @Override
	public UUID getInfoBaseId()
    {
        return infoBaseId;
    }

    @Override
	public int getDateOffset()
    {
        return dateOffset;
    }

    @Override
	public void setDateOffset(int offset)
    {
        dateOffset = offset;
    }

    @Override
	public String getDbms()
    {
        return dbms;
    }

    @Override
	public void setDbms(String dbms)
    {
        this.dbms = dbms;
    }

    @Override
	public String getDbName()
    {
        return dbName;
    }

    @Override
	public void setDbName(String dbName)
    {
        this.dbName = dbName;
    }

    @Override
	public String getDbPassword()
    {
        return dbPassword;
    }

    @Override
	public void setDbPassword(String dbPassword)
    {
        this.dbPassword = dbPassword;
    }

    @Override
	public String getDbServerName()
    {
        return dbServerName;
    }

    @Override
	public void setDbServerName(String dbServerName)
    {
        this.dbServerName = dbServerName;
    }

    @Override
	public String getDbUser()
    {
        return dbUser;
    }

    @Override
	public void setDbUser(String dbUser)
    {
        this.dbUser = dbUser;
    }

    @Override
	public Date getDeniedFrom()
    {
        return deniedFrom;
    }

    /**
     * Stores the caller's Date reference, so later changes made to that Date object show through
     * getDeniedFrom.
     */
    @Override
	public void setDeniedFrom(Date deniedFrom)
    {
        this.deniedFrom = deniedFrom;
    }

    @Override
	public String getDeniedMessage()
    {
        return deniedMessage;
    }

    @Override
	public void setDeniedMessage(String deniedMessage)
    {
        this.deniedMessage = deniedMessage;
    }

    @Override
	public String getDeniedParameter()
    {
        return deniedParameter;
    }

    @Override
	public void setDeniedParameter(String deniedParameter)
    {
        this.deniedParameter = deniedParameter;
    }

    @Override
	public Date getDeniedTo()
    {
        return deniedTo;
    }

    /**
     * Also stores the reference, as setDeniedFrom does; a deniedTo earlier than deniedFrom is
     * accepted.
     */
    @Override
	public void setDeniedTo(Date deniedTo)
    {
        this.deniedTo = deniedTo;
    }

	@Override
	public String getDescr() {
		return descr;
	}

	@Override
	public void setDescr(String descr) {
		this.descr = descr;
	}

	@Override
	public String getLocale()
    {
        return locale;
    }

	@Override
	public void setLocale(String locale)
    {
        this.locale = locale;
    }

	@Override
	public String getName()
    {
        return name;
    }

	@Override
	public void setName(String name)
    {
        this.name = name;
    }

	@Override
	public String getPermissionCode()
    {
        return permissionCode;
    }

	@Override
	public void setPermissionCode(String permissionCode)
    {
        this.permissionCode = permissionCode;
    }

	@Override
	public boolean isScheduledJobsDenied()
    {
        return scheduledJobsDenied;
    }

	@Override
	public void setScheduledJobsDenied(boolean scheduledJobsDenied)
    {
        this.scheduledJobsDenied = scheduledJobsDenied;
    }

	/**
	 * Returns the value fixed by the constructor; there is no matching setter.
	 */
	@Override
	public int getSecurityLevel()
    {
        return securityLevel;
    }

	@Override
	public boolean isSessionsDenied()
    { 
        return sessionsDenied;
    }

	@Override
	public void setSessionsDenied(boolean sessionsDenied)
    {
        this.sessionsDenied = sessionsDenied;
    }

	@Override
	public int getLicenseDistributionAllowed() {
		return licenseDistributionAllowed;
	}
	
	@Override
	public void setLicenseDistributionAllowed(int licenseDistributionAllowed) {
		this.licenseDistributionAllowed = licenseDistributionAllowed;
	}

	@Override
	public String getExternalSessionManagerConnectionString() {
		return externalSessionManagerConnectionString;
	}
	
	@Override
	public void setExternalSessionManagerConnectionString(String connectionString) {
		this.externalSessionManagerConnectionString = connectionString;
	}
	
	/**
	 * Named with get rather than is, unlike the other boolean getters in this class.
	 */
	@Override
	public boolean getExternalSessionManagerRequired() {
		return externalSessionManagerRequired;
	}
	
	@Override
	public void setExternalSessionManagerRequired(boolean externalSessionManagerRequired) {
		this.externalSessionManagerRequired = externalSessionManagerRequired;
	}

	/**
	 * Reads the field spelled securirtyProfile; the method name and the field name differ in
	 * spelling.
	 */
	@Override
	public String getSecurityProfileName() {
		return securirtyProfile;
	}

	@Override
	public void setSecurityProfileName(String name) {
		this.securirtyProfile = name;
	}

	/**
	 * Reads safeModeSecurirtyProfile, which is separate from the field behind
	 * getSecurityProfileName; setting one leaves the other unchanged.
	 */
	@Override
	public String getSafeModeSecurityProfileName() {
		return safeModeSecurirtyProfile;
	}

	@Override
	public void setSafeModeSecurityProfileName(String name) {
		this.safeModeSecurirtyProfile = name;
	}
	


}
