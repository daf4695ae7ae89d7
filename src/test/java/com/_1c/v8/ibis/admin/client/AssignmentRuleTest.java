/*
 * Registers an assignment rule under a newly created infobase, then registers it again under the
 * returned id with another infobase name, applies the rules and unregisters it. After each step it
 * checks what the connection reads back.
 */
package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com._1c.v8.ibis.admin.AgentAdminNotFoundException;
import com._1c.v8.ibis.admin.AssignmentRuleInfo;
import com._1c.v8.ibis.admin.IAssignmentRuleInfo;
import com._1c.v8.ibis.admin.InfoBaseInfo;

import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class AssignmentRuleTest extends StandInTestBase
{
	/**
	 * Two calls with the same id and infobase name give rules that assertFields finds equal.
	 */
	private static AssignmentRuleInfo rule(UUID id, String infoBaseName)
	{
		AssignmentRuleInfo rule = new AssignmentRuleInfo(id);
		rule.setObjectType("Client");
		rule.setInfoBaseName(infoBaseName);
		rule.setRuleType(2);
		rule.setApplicationExt("ThinClient");
		rule.setPriority(10);
		return rule;
	}

	@Test
	public void assignmentRules()
	{
		UUID clusterId = regCluster("main");
		UUID ownerId = connection.createInfoBase(clusterId, new InfoBaseInfo(), 0);
		UUID ruleId = connection.regAssignmentRule(clusterId, ownerId, rule(NEW, "acc"), 0);
		assertFalse(NEW.equals(ruleId));
		List<IAssignmentRuleInfo> rules = connection.getAssignmentRules(clusterId, ownerId);
		assertEquals(1, rules.size());
		assertFields(rule(ruleId, "acc"), rules.get(0));

		// Registering under an existing id must return that id and replace the stored fields
		// instead of adding a second rule.
		assertEquals(ruleId, connection.regAssignmentRule(clusterId, ownerId, rule(ruleId, "hr"), 0));
		assertFields(rule(ruleId, "hr"), connection.getAssignmentRuleInfo(clusterId, ownerId, ruleId));
		connection.applyAssignmentRules(clusterId, 1);

		connection.unregAssignmentRule(clusterId, ownerId, ruleId);
		assertTrue(connection.getAssignmentRules(clusterId, ownerId).isEmpty());
		// A lookup after unregistration must throw AgentAdminNotFoundException rather than return
		// an empty rule.
		try
		{
			connection.getAssignmentRuleInfo(clusterId, ownerId, ruleId);
			fail("an unregistered rule was found");
		}
		catch (AgentAdminNotFoundException e)
		{
			// expected
		}
	}
}
