/*
 * Checks the connector's lifecycle. Two connections run over the caller's timer and executor: one
 * is closed, then the rest are shut down. A connect to a port with no listener must fail, and the
 * server must refuse a service start with a wrong service name or version. These tests use no base
 * class and start any server they need themselves.
 */
package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com._1c.v8.ibis.admin.AgentAdminConnectionException;
import com._1c.v8.ibis.admin.IAgentAdminConnection;
import com._1c.v8.ibis.client.IV8Connection;
import com._1c.v8.ibis.client.V8ConnectionContext;
import com._1c.v8.ibis.internal.admin.AgentAdminConnectionProxy;
import com._1c.v8.ibis.service.V8UnsupportedServiceException;
import com._1c.v8.ibis.swp.V8Integration;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import standin.StandInAdminServer;

public class ConnectorTest
{
	@Test
	public void connectCloseAndShutdownWithCallersTimerAndExecutor() throws Exception
	{
		Timer timer = new Timer(true);
		ExecutorService executor = Executors.newSingleThreadExecutor();
		StandInAdminServer server = StandInAdminServer.start(0);
		try
		{
			// Two connections from one connector, so closing the first can be checked against the
			// second.
			IAgentAdminConnector connector = new AgentAdminConnectorFactory().createConnector(timer, executor, 5000);
			IAgentAdminConnection closed = connector.connect("127.0.0.1", server.getPort());
			IAgentAdminConnection open = connector.connect("127.0.0.1", server.getPort());
			assertTrue(closed.getClusters().isEmpty());

			// close stops only the connection given, and the other must still answer.
			connector.close(closed);
			assertStopped(closed);
			assertTrue(open.getClusters().isEmpty());

			connector.shutdown();
			assertStopped(open);

			// Both stay the caller's: shutdown must leave them working.
			final CountDownLatch ran = new CountDownLatch(2);
			timer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					ran.countDown();
				}
			}, 0);
			executor.execute(new Runnable()
			{
				@Override
				public void run()
				{
					ran.countDown();
				}
			});
			assertTrue(ran.await(5, TimeUnit.SECONDS));
		}
		finally
		{
			// The caller owns the timer and executor, so the test stops them itself.
			timer.cancel();
			executor.shutdown();
			server.close();
		}
	}

	@Test(expected = AgentAdminConnectionException.class)
	public void connectWhereNothingListens() throws IOException
	{
		int port;
		// Binding port 0 and closing the socket leaves a port that was free a moment ago, so the
		// connect meets no listener unless another process took it meanwhile.
		ServerSocket socket = new ServerSocket(0);
		try
		{
			port = socket.getLocalPort();
		}
		finally
		{
			socket.close();
		}
		IAgentAdminConnector connector = new AgentAdminConnectorFactory().createConnector(5000);
		try
		{
			connector.connect("127.0.0.1", port);
		}
		finally
		{
			connector.shutdown();
		}
	}

	@Test
	public void serverRefusesOtherServiceOrVersion() throws Exception
	{
		StandInAdminServer server = StandInAdminServer.start(0);
		try
		{
			// The first pair changes the service name and the second the version, so each must be
			// refused on its own.
			String[][] refused = { { "v8.service.Admin.Other", "3.0" }, { "v8.service.Admin.Cluster", "2.0" } };
			for (String[] service : refused)
			{
				// A fresh connection per pair, each stopped in the finally block whether or not
				// the start was refused.
				IV8Connection connection = new V8Integration(null).createConnectionFactory(null, null, 5000)
					.createConnection();
				connection.start(new V8ConnectionContext("127.0.0.1", server.getPort(), false, null));
				try
				{
					connection.startService(service[0], service[1], "deflate", AgentAdminConnectionProxy.FORMAT_FACTORY);
					fail("started " + service[0] + " " + service[1]);
				}
				catch (V8UnsupportedServiceException e)
				{
					// expected
				}
				finally
				{
					connection.stop();
				}
			}
		}
		finally
		{
			server.close();
		}
	}

	private static void assertStopped(IAgentAdminConnection connection)
	{
		try
		{
			connection.getClusters();
			fail("a stopped connection answered");
		}
		catch (IllegalStateException e)
		{
			// checkLifecycle refuses before anything is sent
		}
	}
}
