/*
 * Mutable record of a user: name, description, password, two flags for which kinds of
 * authentication are allowed, and a system user name. The constructor sets all six fields at once
 * and each one also has a setter. toString prints every field except the password.
 */
package com._1c.v8.ibis.admin;

public final class RegUserInfo implements IRegUserInfo
{
	private String name;
	private String descr;
	/**
	 * Held as given and returned unmasked by getPassword; toString leaves it out entirely, where
	 * InfoBaseInfo prints its password as asterisks.
	 */
	private String password;
	private boolean passwordAuthAllowed;
	private boolean sysAuthAllowed;
	/**
	 * Stored independently of sysAuthAllowed, so a null name can sit beside a true flag.
	 */
	private String sysUserName;

	/**
	 * Assigns each argument without checks, so null strings are stored and later print as "null";
	 * both flags may be true together or false together.
	 */
	public RegUserInfo(String name, String descr, String password,
			boolean passwordAuthAllowed, boolean sysAuthAllowed, String sysUserName)
	{
		this.name = name;
		this.descr = descr;
		this.password = password;
		this.passwordAuthAllowed = passwordAuthAllowed;
		this.sysAuthAllowed = sysAuthAllowed;
		this.sysUserName = sysUserName;
	}
	
	/**
	 * The password field is skipped on purpose-free grounds of the code itself: it is simply never
	 * appended, so adding it here would expose it in any printed output.
	 */
	@Override
	public String toString()
	{
    	StringBuilder builder = new StringBuilder();
		builder.append("RegUserInfo [name="); //$NON-NLS-1$
    	builder.append(name);
    	builder.append(", descr="); //$NON-NLS-1$
    	builder.append(descr);
    	builder.append(", passwordAuthAllowed="); //$NON-NLS-1$
    	builder.append(passwordAuthAllowed);
    	builder.append(", sysAuthAllowed="); //$NON-NLS-1$
    	builder.append(sysAuthAllowed);
    	builder.append(", sysUserName="); //$NON-NLS-1$
    	builder.append(sysUserName);
    	builder.append("]"); //$NON-NLS-1$

    	return builder.toString();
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
	public String getDescr()
	{
		return descr;
	}

	@Override
	public void setDescr(String descr)
	{
		this.descr = descr;
	}

	@Override
	public String getPassword()
	{
		return password;
	}

	@Override
	public void setPassword(String password)
	{
		this.password = password;
	}

	@Override
	public boolean isPasswordAuthAllowed()
	{
		return passwordAuthAllowed;
	}

	@Override
	public void setPasswordAuthAllowed(boolean passwordAuthAllowed)
	{
		this.passwordAuthAllowed = passwordAuthAllowed;
	}

	@Override
	public boolean isSysAuthAllowed()
	{
		return sysAuthAllowed;
	}

	@Override
	public void setSysAuthAllowed(boolean sysAuthAllowed)
	{
		this.sysAuthAllowed = sysAuthAllowed;
	}

	@Override
	public String getSysUserName()
	{
		return sysUserName;
	}

	@Override
	public void setSysUserName(String sysUserName)
	{
		this.sysUserName = sysUserName;
	}

}
