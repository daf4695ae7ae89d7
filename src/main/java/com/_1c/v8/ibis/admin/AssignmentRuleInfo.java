/*
 * Holds the settings of one assignment rule as a mutable object behind IAssignmentRuleInfo, the
 * type that IAgentAdminConnection takes in regAssignmentRule and returns from getAssignmentRules
 * and getAssignmentRuleInfo. The identifier is fixed at construction. Every other field is stored
 * and read back unchanged through its setter and getter, with no validation.
 */
package com._1c.v8.ibis.admin;

import java.util.UUID;

public final class AssignmentRuleInfo
	implements IAssignmentRuleInfo
{
	/**
	 * The only field without a setter; a constructor sets it once and it never changes afterwards.
	 */
	private final UUID assignmentRuleId;
	private String objectType;
	private String infoBaseName;
	/**
	 * Starts at 1 rather than 0, so an instance whose setter is never called reports rule type 1.
	 */
	private int ruleType = 1;
	private String applicationExt;
	private int priority = 0;

	public AssignmentRuleInfo()
	{
		this.assignmentRuleId = new UUID(0, 0);
	}

	public AssignmentRuleInfo(UUID assignmentRuleId)
	{
		this.assignmentRuleId = assignmentRuleId;
	}

	@Override
	public String toString()
	{
		return "AssignmentRuleInfo [assignmentRuleId=" + assignmentRuleId + ", objectType=" + objectType + ", infoBaseName="
				+ infoBaseName + ", ruleType=" + ruleType + ", applicationExt=" + applicationExt + ", priority="
				+ priority + "]";
	}

	@Override
	public UUID getAssignmentRuleId()
	{
		return assignmentRuleId;
	}

	@Override
	public String getObjectType()
	{
		return objectType;
	}

	@Override
	public void setObjectType(String objectType)
	{
		this.objectType = objectType;
	}

	@Override
	public String getInfoBaseName()
	{
		return infoBaseName;
	}

	@Override
	public void setInfoBaseName(String infoBaseName)
	{
		this.infoBaseName = infoBaseName;
	}

	@Override
	public int getRuleType()
	{
		return ruleType;
	}

	@Override
	public void setRuleType(int ruleType)
	{
		this.ruleType = ruleType;
	}

	@Override
	public String getApplicationExt()
	{
		return applicationExt;
	}

	@Override
	public void setApplicationExt(String applicationExt)
	{
		this.applicationExt = applicationExt;
	}

	@Override
	public int getPriority()
	{
		return priority;
	}

	@Override
	public void setPriority(int priority)
	{
		this.priority = priority;
	}

}
