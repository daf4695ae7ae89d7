/*
 * Signals an administration failure caused by invalid arguments. AgentAdminThrowableResolver
 * raises it for the BadCreateParam, BadRange and BadRangeList error names.
 */
package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.admin.AgentAdminException;

public class AgentAdminBadParameterException extends AgentAdminException
{
	public AgentAdminBadParameterException()
	{
	}

	public AgentAdminBadParameterException(String msg)
	{
		super(msg);
	}

	public AgentAdminBadParameterException(String msg, Throwable e)
	{
		super(msg, e);
	}

	public AgentAdminBadParameterException(Throwable e)
	{
		super(e);
	}
}
