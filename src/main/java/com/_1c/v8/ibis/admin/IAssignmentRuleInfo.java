/*
 * Read and write view of an assignment rule used by IAgentAdminConnection; every property has a
 * setter except the identifier, which callers can only read.
 */
package com._1c.v8.ibis.admin;

import java.util.UUID;

public interface IAssignmentRuleInfo
{
	UUID getAssignmentRuleId();

	String getObjectType();

	void setObjectType(String objectType);

	String getInfoBaseName();

	void setInfoBaseName(String ibName);

	int getRuleType();

	void setRuleType(int ruleType);

	String getApplicationExt();

	void setApplicationExt(String applicationExt);

	int getPriority();

	void setPriority(int priority);
}
