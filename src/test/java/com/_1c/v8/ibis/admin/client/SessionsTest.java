/*
 * Opens a client session on the server side through its openSession and takeLock calls, then
 * checks how the connection reports the session, its infobase connection under several narrower
 * views, and its object lock. The setup registers a cluster, a working server with one port range
 * and an infobase, so a session has a working process and an infobase to attach to. Disconnecting
 * or terminating must empty the lists.
 */
package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com._1c.v8.ibis.admin.AgentAdminNotFoundException;
import com._1c.v8.ibis.admin.IInfoBaseConnectionInfo;
import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;
import com._1c.v8.ibis.admin.IObjectLockInfo;
import com._1c.v8.ibis.admin.IPortRangeInfo;
import com._1c.v8.ibis.admin.ISessionInfo;
import com._1c.v8.ibis.admin.InfoBaseInfo;
import com._1c.v8.ibis.admin.PortRangeInfo;
import com._1c.v8.ibis.admin.WorkingServerInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/**
 * Connections, sessions and locks of a client application, which the stand-in opens on request.
 */
public class SessionsTest extends StandInTestBase
{
	/**
	 * Both are set by the setup before each test, from a fresh cluster on a fresh server.
	 */
	private UUID clusterId;
	private UUID infoBaseId;

	@Before
	public void infoBaseOnWorkingServer()
	{
		clusterId = regCluster("main");
		WorkingServerInfo server = new WorkingServerInfo("Server 1", 1541);
		server.setHostName("srv1");
		server.setPortRanges(Collections.<IPortRangeInfo>singletonList(new PortRangeInfo(1591, 1560)));
		connection.regWorkingServer(clusterId, server);
		InfoBaseInfo infoBase = new InfoBaseInfo();
		infoBase.setName("acc");
		infoBaseId = connection.createInfoBase(clusterId, infoBase, 0);
	}

	@Test
	public void connections()
	{
		// The session read back supplies the connection and working process ids that every later
		// view must agree on.
		ISessionInfo session = connection.getSessionInfo(clusterId, server.openSession(clusterId, infoBaseId, "user", "ThinClient"));
		UUID connectionId = session.getConnectionId();
		UUID processId = session.getWorkingProcessId();

		List<IInfoBaseConnectionShort> connections = connection.getConnectionsShort(clusterId);
		assertEquals(1, connections.size());
		IInfoBaseConnectionShort shortInfo = connections.get(0);
		assertEquals(connectionId, shortInfo.getInfoBaseConnectionId());
		assertEquals(infoBaseId, shortInfo.getInfoBaseId());
		assertEquals(processId, shortInfo.getWorkingProcessId());
		assertEquals("ThinClient", shortInfo.getApplication());
		// The short connection carries the session's number, which must match the session id
		// reported for it.
		assertEquals(session.getSessionId(), shortInfo.getSessionNumber());
		assertFields(shortInfo, connection.getConnectionInfoShort(clusterId, connectionId));
		assertEquals(1, connection.getInfoBaseConnectionsShort(clusterId, infoBaseId).size());
		assertFields(shortInfo, connection.getInfoBaseConnectionsShort(clusterId, infoBaseId).get(0));

		// The full connection list is narrowed by infobase and working process, and its connection
		// time must match the short view's.
		List<IInfoBaseConnectionInfo> infos = connection.getInfoBaseConnections(clusterId, infoBaseId, processId);
		assertEquals(1, infos.size());
		assertEquals(connectionId, infos.get(0).getInfoBaseConnectionId());
		assertEquals("user", infos.get(0).getUserName());
		assertEquals(shortInfo.getConnectedAt(), infos.get(0).getConnectedAt());

		// Disconnecting by connection id empties the list, and a lookup then throws.
		connection.disconnect(clusterId, infoBaseId, connectionId);
		assertTrue(connection.getConnectionsShort(clusterId).isEmpty());
		try
		{
			connection.getConnectionInfoShort(clusterId, connectionId);
			fail("a closed connection was found");
		}
		catch (AgentAdminNotFoundException e)
		{
			// expected
		}
	}

	@Test
	public void sessions()
	{
		// Dates taken just before and after opening bound the start time the session must report.
		Date before = new Date();
		UUID sid = server.openSession(clusterId, infoBaseId, "user", "ThinClient");
		Date after = new Date();

		List<ISessionInfo> sessions = connection.getSessions(clusterId);
		assertEquals(1, sessions.size());
		ISessionInfo session = sessions.get(0);
		assertEquals(sid, session.getSid());
		assertEquals(infoBaseId, session.getInfoBaseId());
		assertEquals("user", session.getUserName());
		assertEquals("ThinClient", session.getAppId());
		assertBetween(before, session.getStartedAt(), after);
		// The session from the list is the expected object for the single lookup and for the
		// per-infobase list.
		assertFields(session, connection.getSessionInfo(clusterId, sid));
		assertEquals(1, connection.getInfoBaseSessions(clusterId, infoBaseId).size());
		assertFields(session, connection.getInfoBaseSessions(clusterId, infoBaseId).get(0));

		connection.terminateSession(clusterId, sid);
		assertTrue(connection.getSessions(clusterId).isEmpty());
		try
		{
			connection.getSessionInfo(clusterId, sid);
			fail("a terminated session was found");
		}
		catch (AgentAdminNotFoundException e)
		{
			// expected
		}
	}

	@Test
	public void locks()
	{
		UUID sid = server.openSession(clusterId, infoBaseId, "user", "ThinClient");
		// The lock must name the connection of the session that took it.
		UUID connectionId = connection.getSessionInfo(clusterId, sid).getConnectionId();
		Date before = new Date();
		UUID object = server.takeLock(clusterId, sid, "Document.Invoice");
		Date after = new Date();

		List<IObjectLockInfo> locks = connection.getLocks(clusterId);
		assertEquals(1, locks.size());
		IObjectLockInfo lock = locks.get(0);
		assertEquals(sid, lock.getSid());
		assertEquals(connectionId, lock.getConnectionId());
		assertEquals(object, lock.getObject());
		assertEquals("Document.Invoice", lock.getLockDescr());
		assertBetween(before, lock.getLockedAt(), after);
		// The same lock must appear through the per-infobase, per-connection and per-session
		// lists.
		assertFields(lock, connection.getInfoBaseLocks(clusterId, infoBaseId).get(0));
		assertFields(lock, connection.getConnectionLocks(clusterId, connectionId).get(0));
		assertFields(lock, connection.getSessionLocks(clusterId, infoBaseId, sid).get(0));

		// Terminating the session that held the lock must release it.
		connection.terminateSession(clusterId, sid);
		assertTrue(connection.getLocks(clusterId).isEmpty());
	}

	/**
	 * Both bounds are inclusive: a date equal to either one passes.
	 */
	private static void assertBetween(Date from, Date date, Date to)
	{
		assertTrue(date + " before " + from, !date.before(from));
		assertTrue(date + " after " + to, !date.after(to));
	}
}
