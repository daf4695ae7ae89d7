package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com._1c.v8.ibis.admin.ClusterInfo;
import com._1c.v8.ibis.admin.IAgentAdminConnection;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;

import standin.StandInAdminServer;

/**
 * Starts the stand-in administration server on a free port of 127.0.0.1 and connects to it the
 * way a caller of the library does.
 */
public abstract class StandInTestBase
{
	/**
	 * The id that asks a reg or create call for a new one.
	 */
	protected static final UUID NEW = new UUID(0, 0);

	protected StandInAdminServer server;
	protected IAgentAdminConnector connector;
	protected IAgentAdminConnection connection;

	@Before
	public void connect() throws IOException
	{
		server = StandInAdminServer.start(0);
		connector = new AgentAdminConnectorFactory().createConnector(5000);
		connection = connector.connect("127.0.0.1", server.getPort());
	}

	@After
	public void disconnect()
	{
		connector.close(connection);
		connector.shutdown();
		server.close();
	}

	protected UUID regCluster(String name)
	{
		ClusterInfo cluster = new ClusterInfo();
		cluster.setName(name);
		cluster.setHostName("host-" + name);
		cluster.setMainPort(1541);
		return connection.regCluster(cluster);
	}

	/**
	 * Compares every get and is method of the expected object's class on both objects; lists are
	 * compared element by element the same way.
	 */
	protected static void assertFields(Object expected, Object actual, String... skipped)
	{
		List<String> skip = Arrays.asList(skipped);
		boolean compared = false;
		for (Method getter : expected.getClass().getMethods())
		{
			String name = getter.getName();
			if (getter.getParameterTypes().length != 0 || name.equals("getClass") || skip.contains(name)
				|| !(name.startsWith("get") || name.startsWith("is")))
				continue;
			try
			{
				Object want = getter.invoke(expected);
				Object got = getter.invoke(actual);
				if (want instanceof List)
				{
					List<?> wantList = (List<?>)want;
					List<?> gotList = (List<?>)got;
					assertEquals(name, wantList.size(), gotList.size());
					for (int i = 0; i < wantList.size(); i++)
						assertFields(wantList.get(i), gotList.get(i));
				}
				else
				{
					assertEquals(name, want, got);
				}
				compared = true;
			}
			catch (ReflectiveOperationException e)
			{
				throw new AssertionError(e);
			}
		}
		assertTrue("no fields compared", compared);
	}
}
