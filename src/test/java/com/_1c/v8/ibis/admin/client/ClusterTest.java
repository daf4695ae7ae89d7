/*
 * Round-trips clusters and working servers through register, read and unregister calls. It also
 * checks the objects the server derives from them: the one cluster manager a new cluster gets, the
 * one working process a registered working server gets, and the cluster services, which all name
 * that manager. Where the test registers an object, the expected copy is built by a helper with
 * the id the server returned, so assertFields compares every field.
 */
package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com._1c.v8.ibis.admin.AgentAdminNotFoundException;
import com._1c.v8.ibis.admin.ClusterInfo;
import com._1c.v8.ibis.admin.IClusterManagerInfo;
import com._1c.v8.ibis.admin.IClusterServiceInfo;
import com._1c.v8.ibis.admin.IPortRangeInfo;
import com._1c.v8.ibis.admin.IWorkingProcessInfo;
import com._1c.v8.ibis.admin.IWorkingServerInfo;
import com._1c.v8.ibis.admin.PortRangeInfo;
import com._1c.v8.ibis.admin.WorkingServerInfo;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

/**
 * Clusters, their managers, working servers, working processes and services.
 */
public class ClusterTest extends StandInTestBase
{
	/**
	 * Each field set here gets a non-default value, so a field the transfer drops shows up in
	 * assertFields.
	 */
	private static ClusterInfo cluster(UUID id, String name)
	{
		ClusterInfo cluster = new ClusterInfo(id);
		cluster.setExpirationTimeout(60);
		cluster.setHostName("srv1");
		cluster.setLifeTimeLimit(3600);
		// Above 32767, so that a signed 16-bit read would show.
		cluster.setMainPort(40001);
		cluster.setMaxMemorySize(1024);
		cluster.setMaxMemoryTimeLimit(300);
		cluster.setName(name);
		cluster.setSecurityLevel(2);
		cluster.setSessionFaultToleranceLevel(1);
		cluster.setLoadBalancingMode(1);
		return cluster;
	}

	private static WorkingServerInfo server(UUID id)
	{
		WorkingServerInfo server = new WorkingServerInfo(id, "Server 1", 1541);
		server.setHostName("srv2");
		server.setMainPort(1540);
		server.setMainServer(true);
		// 1L << 33 is 8589934592 and 1L << 34 is 17179869184; these and 5000000000 all exceed
		// 2147483647, so a limit cut to 32 bits would fail the comparison.
		server.setSafeWorkingProcessesMemoryLimit(1L << 33);
		server.setSafeCallMemoryLimit(5000000000L);
		server.setInfoBasesPerWorkingProcessLimit(8);
		server.setWorkingProcessMemoryLimit(1L << 34);
		server.setConnectionsPerWorkingProcessLimit(256);
		server.setDedicatedManagers(true);
		// 65000 and 64000 also exceed 32767, and the list of two checks that order and count
		// survive.
		server.setPortRanges(Arrays.<IPortRangeInfo>asList(new PortRangeInfo(1591, 1560), new PortRangeInfo(65000, 64000)));
		return server;
	}

	@Test
	public void clusters()
	{
		UUID id = connection.regCluster(cluster(NEW, "Main"));
		assertFalse(NEW.equals(id));
		assertFields(cluster(id, "Main"), connection.getClusterInfo(id));
		assertEquals(1, connection.getClusters().size());
		assertFields(cluster(id, "Main"), connection.getClusters().get(0));

		// Registering under an existing id renames the cluster in place and returns the same id.
		assertEquals(id, connection.regCluster(cluster(id, "Renamed")));
		assertFields(cluster(id, "Renamed"), connection.getClusterInfo(id));

		// After unregistration the list is empty and a direct lookup throws.
		connection.unregCluster(id);
		assertTrue(connection.getClusters().isEmpty());
		try
		{
			connection.getClusterInfo(id);
			fail("an unregistered cluster was found");
		}
		catch (AgentAdminNotFoundException e)
		{
			// expected
		}
	}

	@Test
	public void clusterManagers()
	{
		// The manager's host and port come from the registered cluster, so reading back 40001 here
		// checks the port's width on this path too.
		UUID clusterId = connection.regCluster(cluster(NEW, "Main"));
		List<IClusterManagerInfo> managers = connection.getClusterManagers(clusterId);
		assertEquals(1, managers.size());
		IClusterManagerInfo manager = managers.get(0);
		assertEquals("srv1", manager.getHostName());
		assertEquals(40001, manager.getMainPort());
		// The manager read from the list serves as the expected object, since its id is assigned
		// by the server.
		assertFields(manager, connection.getClusterManagerInfo(clusterId, manager.getClusterManagerId()));
	}

	@Test
	public void workingServers()
	{
		UUID clusterId = regCluster("main");
		UUID serverId = connection.regWorkingServer(clusterId, server(NEW));
		assertFalse(NEW.equals(serverId));
		assertFields(server(serverId), connection.getWorkingServerInfo(clusterId, serverId));
		List<IWorkingServerInfo> servers = connection.getWorkingServers(clusterId);
		assertEquals(1, servers.size());
		assertFields(server(serverId), servers.get(0));

		connection.unregWorkingServer(clusterId, serverId);
		assertTrue(connection.getWorkingServers(clusterId).isEmpty());
	}

	@Test
	public void workingProcesses()
	{
		UUID clusterId = regCluster("main");
		UUID serverId = connection.regWorkingServer(clusterId, server(NEW));
		List<IWorkingProcessInfo> processes = connection.getWorkingProcesses(clusterId);
		// One registered working server yields exactly one working process, on that server's host.
		assertEquals(1, processes.size());
		IWorkingProcessInfo process = processes.get(0);
		assertEquals("srv2", process.getHostName());
		assertFields(process, connection.getWorkingProcessInfo(clusterId, process.getWorkingProcessId()));
		List<IWorkingProcessInfo> serverProcesses = connection.getServerWorkingProcesses(clusterId, serverId);
		assertEquals(1, serverProcesses.size());
		assertFields(process, serverProcesses.get(0));
	}

	@Test
	public void clusterServicesNameTheClusterManager()
	{
		UUID clusterId = regCluster("main");
		UUID managerId = connection.getClusterManagers(clusterId).get(0).getClusterManagerId();
		List<IClusterServiceInfo> services = connection.getClusterServices(clusterId);
		assertFalse(services.isEmpty());
		for (IClusterServiceInfo service : services)
		{
			assertFalse(service.getName().isEmpty());
			// Every service lists exactly the single manager of this cluster.
			assertEquals(Arrays.asList(managerId), service.getClusterManagerIds());
		}
	}
}
