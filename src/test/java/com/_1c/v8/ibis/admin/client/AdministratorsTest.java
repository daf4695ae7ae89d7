/*
 * Registers one administrator at agent level and one at cluster level, reads each list back and
 * unregisters by name. It then checks that the agent and the cluster accept the registered name
 * with its password and refuse a wrong password or an unknown name. Every test runs on the
 * connection the base class opens before it and closes after it, so nothing registered carries
 * over between tests.
 */
package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com._1c.v8.ibis.admin.AgentAdminAuthenticationException;
import com._1c.v8.ibis.admin.IRegUserInfo;
import com._1c.v8.ibis.admin.RegUserInfo;

import java.util.List;
import java.util.UUID;

import org.junit.Test;

/**
 * Agent and cluster administrators, and authentication against them.
 */
public class AdministratorsTest extends StandInTestBase
{
	/**
	 * The two flags differ, so a swap of them in transfer would fail assertFields, which compares
	 * every getter.
	 */
	private static final RegUserInfo ADMIN = new RegUserInfo("admin", "Administrator", "secret", true, false, "DOMAIN\\admin");

	@Test
	public void agentAdmins()
	{
		connection.regAgentAdmin(ADMIN);
		List<IRegUserInfo> admins = connection.getAgentAdmins();
		assertEquals(1, admins.size());
		assertFields(ADMIN, admins.get(0));

		// Unregistration goes by name alone, and the list must then be empty, not merely shorter.
		connection.unregAgentAdmin("admin");
		assertTrue(connection.getAgentAdmins().isEmpty());
	}

	@Test
	public void clusterAdmins()
	{
		UUID clusterId = regCluster("main");
		connection.regClusterAdmin(clusterId, ADMIN);
		List<IRegUserInfo> admins = connection.getClusterAdmins(clusterId);
		assertEquals(1, admins.size());
		assertFields(ADMIN, admins.get(0));

		connection.unregClusterAdmin(clusterId, "admin");
		assertTrue(connection.getClusterAdmins(clusterId).isEmpty());
	}

	@Test
	public void authenticationChecksNameAndPassword()
	{
		UUID clusterId = regCluster("main");
		connection.regAgentAdmin(ADMIN);
		connection.regClusterAdmin(clusterId, ADMIN);

		// Each of these passes only by returning without an exception.
		connection.authenticateAgent("admin", "secret");
		connection.authenticate(clusterId, "admin", "secret");
		connection.addAuthentication(clusterId, "admin", "secret");

		try
		{
			connection.authenticateAgent("admin", "wrong");
			fail("agent accepted a wrong password");
		}
		catch (AgentAdminAuthenticationException e)
		{
			// expected
		}
		try
		{
			connection.authenticate(clusterId, "admin", "wrong");
			fail("cluster accepted a wrong password");
		}
		catch (AgentAdminAuthenticationException e)
		{
			// expected
		}
		try
		{
			// The name is checked as well: a known password under an unregistered name must still
			// be refused.
			connection.addAuthentication(clusterId, "nobody", "secret");
			fail("cluster accepted an unknown name");
		}
		catch (AgentAdminAuthenticationException e)
		{
			// expected
		}
	}
}
