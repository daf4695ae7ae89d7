/*
 * Opens administration sessions to a remote agent. Each connect call creates a transport from the
 * shared factory, starts it against the given host and port, wraps it in an
 * AdministrationServiceManager with deflate framing, and requests the IAgentAdminConnection
 * service. Each successful session is recorded in the connections map with its transport. A
 * lifecycle listener drops the entry once the transport reports STOPPED, which is how both close
 * and shutdown end up clearing the map. shutdown stops every recorded transport, then the factory,
 * then the timer when this connector created it.
 */
package com._1c.v8.ibis.admin.client;

import com._1c.v8.ibis.IV8Intergration;
import com._1c.v8.ibis.IV8LifecycleListener;
import com._1c.v8.ibis.V8Exception;
import com._1c.v8.ibis.admin.AgentAdminConnectionException;
import com._1c.v8.ibis.admin.AgentAdminException;
import com._1c.v8.ibis.admin.IAgentAdminConnection;
import com._1c.v8.ibis.client.IV8Connection;
import com._1c.v8.ibis.client.IV8ConnectionFactory;
import com._1c.v8.ibis.client.V8ConnectionContext;
import com._1c.v8.ibis.internal.admin.AdministrationServiceManager;
import com._1c.v8.ibis.service.IV8ServiceManager;
import com._1c.v8.ibis.service.V8UnsupportedServiceException;
import com._1c.v8.ibis.swp.Frame;
import com._1c.v8.ibis.swp.V8Integration;

import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Класс-коннектор к администрированию 1С.
 */
public class AgentAdminConnector implements IAgentAdminConnector
{
	private static final Logger LOGGER = Logger.getLogger(AgentAdminConnector.class.getName());

	private final Timer timer;
	private final IV8ConnectionFactory connectionFactory;

	/**
	 * Maps each handed-out service to its transport. Entries are removed from listener callbacks,
	 * possibly while shutdown is looping over the values, which ConcurrentHashMap iteration
	 * tolerates.
	 */
	private final Map<IAgentAdminConnection, IV8Connection> connections =
		new ConcurrentHashMap<IAgentAdminConnection, IV8Connection>();

	private final class ConnectionListener implements IV8LifecycleListener
	{
		private final IAgentAdminConnection service;

		public ConnectionListener(IAgentAdminConnection service)
		{
			this.service = service;
		}

		@Override
		public void onStateChanged(State state)
		{
			// Only STOPPED removes the entry. Other states, and reported exceptions, leave the
			// mapping in place.
			if (state == State.STOPPED)
			{
				connections.remove(service);
			}
		}

		@Override
		public void onException(V8Exception cause)
		{
		}
	}

	@SuppressWarnings("resource")
	public AgentAdminConnector(long connectTimeout)
	{
		// This connector owns the timer it creates here, and shutdown cancels it.
		timer = new Timer();
		IV8Intergration integration = new V8Integration(null);
		this.connectionFactory = integration.createConnectionFactory(timer,
				Executors.newCachedThreadPool(), connectTimeout);
	}

	public AgentAdminConnector(Timer timer, Executor executor, long connectTimeout)
	{
		if (timer == null)
			throw new IllegalArgumentException("timer");
		if (executor == null)
			throw new IllegalArgumentException("executor");
		IV8Intergration integration = new V8Integration(null);
		this.connectionFactory = integration.createConnectionFactory(timer, executor, connectTimeout);
		// The caller-supplied timer is not kept, so shutdown leaves it running. The caller keeps
		// ownership of both the timer and the executor.
		this.timer = null;
	}

	@Override
	public IAgentAdminConnection connect(String host, int port)
	{
		IAgentAdminConnection service = null;
		IV8Connection connection = null;
		try
		{
			connection = connectionFactory.createConnection();
			connection.start(new V8ConnectionContext(host, port, false, null));

			IV8ServiceManager serviceManager =
				new AdministrationServiceManager(connection, Frame.DEFLATE);

			// A null service means the agent does not provide the administration interface. The
			// exception thrown below still passes through finally, which stops the unrecorded
			// transport.
			service = (IAgentAdminConnection)serviceManager.getService(IAgentAdminConnection.class);
			if (service == null)
			{
				throw new AgentAdminException("service unsupported");
			}

			connection.addLifecycleListener(new ConnectionListener(service));
			// Once the transport is put here, the finally block finds it among the map values and
			// leaves it running for the caller.
			connections.put(service, connection);
			return service;
		}
		catch (V8UnsupportedServiceException e)
		{
			throw new AgentAdminConnectionException(e);
		}
		catch (V8Exception e)
		{
			throw new AgentAdminConnectionException(e);
		}
		finally
		{
			// A transport that was made but not handed out is stopped here; a failed stop is only logged.
			if (connection != null && !connections.containsValue(connection))
			{
				try
				{
					connection.stop();
				}
				catch (V8Exception e)
				{
					LOGGER.log(Level.WARNING, "error closing connection: " + connection, e); //$NON-NLS-1$
				}
			}
		}
	}

	@Override
	public void close(IAgentAdminConnection connection)
	{
		if (connection == null)
			throw new IllegalArgumentException("connection");
		// A service this connector did not hand out is ignored. The map entry is not removed here;
		// ConnectionListener removes it when the stop reaches STOPPED.
		IV8Connection inner = this.connections.get(connection);
		if (inner != null)
		{
			try
			{
				inner.stop();
			}
			catch (V8Exception e)
			{
				LOGGER.log(Level.WARNING, "error closing connection: " + inner, e); //$NON-NLS-1$
			}
		}
	}

	@Override
	public void shutdown()
	{
		// Stopping each transport triggers its listener, which may remove entries while this loop
		// is still running.
		for (IV8Connection connection : this.connections.values())
		{
			try
			{
				connection.stop();
			}
			catch (V8Exception e)
			{
				LOGGER.log(Level.WARNING, "error closing connection: " + connection, e); //$NON-NLS-1$
			}
		}

		try
		{
			connectionFactory.shutdown();
		}
		catch (V8Exception e)
		{
			LOGGER.log(Level.WARNING, "shutdown error", e); //$NON-NLS-1$
		}

		if (this.timer != null)
			timer.cancel();
	}
}
