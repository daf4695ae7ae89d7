// Stand-in for the cluster administration server (not the real one), used by tests and examples.
package standin;

import com._1c.v8.ibis.internal.admin.AgentAdminConnectionProxy;
import com._1c.v8.ibis.swp.Frame;
import com._1c.v8.swp.codec.IServiceWireCodec;
import com._1c.v8.swp.codec.ServiceWireCodec;
import com._1c.v8.swp.codec.ServiceWireCodecException;
import com._1c.v8.swp.messages.WireFormatUtils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

/**
 * A stand-in for the cluster administration server, not the real one: it serves the library's
 * client over TCP on 127.0.0.1 and keeps in memory what its clients register, so that the client
 * can run end to end without the real server. One daemon thread accepts clients and one more
 * serves each of them; all share one AdminState.
 */
public final class StandInAdminServer implements Closeable
{
	private final IServiceWireCodec codec = new ServiceWireCodec();
	private final AdminState state = new AdminState(codec);
	private final ServerSocket serverSocket;
	private final Set<Socket> clients = Collections.newSetFromMap(new ConcurrentHashMap<Socket, Boolean>());
	private final Thread acceptor;

	private StandInAdminServer(ServerSocket serverSocket)
	{
		this.serverSocket = serverSocket;
		this.acceptor = daemon(this::accept, "stand-in admin server");
	}

	/**
	 * Binds 127.0.0.1:port (0 = any free port), starts accepting in a daemon thread, returns at once.
	 */
	public static StandInAdminServer start(int port) throws IOException
	{
		StandInAdminServer server = new StandInAdminServer(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")));
		server.acceptor.start();
		return server;
	}

	/**
	 * The bound port.
	 */
	public int getPort()
	{
		return serverSocket.getLocalPort();
	}

	/**
	 * Stops accepting and closes every client socket.
	 */
	@Override
	public void close()
	{
		closeQuietly(serverSocket);
		for (Socket client : clients)
		{
			closeQuietly(client);
		}
	}

	/**
	 * Opens a session of a client application on the infobase: makes its connection on the first
	 * working process of the cluster (IllegalStateException if the cluster has no working server),
	 * and the session; returns the session's id (ISessionInfo.getSid()).
	 */
	public UUID openSession(UUID clusterId, UUID infoBaseId, String userName, String appId)
	{
		return state.openSession(clusterId, infoBaseId, userName, appId);
	}

	/**
	 * Takes a lock in the session (lock's connection = the session's connection, object = a new
	 * UUID, lockedAt = now, descr as given); returns the lock's object id.
	 */
	public UUID takeLock(UUID clusterId, UUID sessionId, String descr)
	{
		return state.takeLock(clusterId, sessionId, descr);
	}

	/**
	 * Port from args[0], default 1545; listens on 127.0.0.1 until killed; prints one line saying
	 * where.
	 */
	public static void main(String[] args) throws IOException
	{
		StandInAdminServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 1545);
		System.out.println("Stand-in cluster administration server (not the real one) listening on 127.0.0.1:"
			+ server.getPort());
		try
		{
			server.acceptor.join();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	private void accept()
	{
		try
		{
			while (true)
			{
				Socket client = serverSocket.accept();
				clients.add(client);
				daemon(() -> serve(client), "stand-in admin client " + client.getPort()).start();
			}
		}
		catch (IOException e)
		{
			// The server socket is closed: stop accepting.
		}
	}

	/**
	 * Opens the service for the client, then answers each of its messages until it goes away or
	 * sends something that this stand-in cannot read.
	 */
	private void serve(Socket client)
	{
		try
		{
			InputStream in = new BufferedInputStream(client.getInputStream());
			OutputStream out = client.getOutputStream();

			Frame open = Frame.read(in, false);
			ChannelBuffer body = open.getBody();
			String name = codec.decodeString(body);
			String version = codec.decodeString(body);
			boolean deflate = Frame.DEFLATE.equals(codec.decodeString(body));
			if (open.getKind() != Frame.OPEN_SERVICE || !AgentAdminConnectionProxy.SERVICE_NAME.equals(name)
				|| !AgentAdminConnectionProxy.SERVICE_VERSION.equals(version))
			{
				ChannelBuffer reason = ChannelBuffers.dynamicBuffer();
				codec.encodeString(reason, "no such service here: " + name + " " + version);
				new Frame(Frame.SERVICE_REFUSED, reason).write(out, false);
				return;
			}
			new Frame(Frame.SERVICE_STARTED, ChannelBuffers.EMPTY_BUFFER).write(out, false);

			Frame request = Frame.read(in, deflate);
			while (request.getKind() == Frame.MESSAGE)
			{
				answer(request.getBody()).write(out, deflate);
				request = Frame.read(in, deflate);
			}
		}
		catch (IOException | ServiceWireCodecException e)
		{
			// The client went away or sent a malformed frame or request: drop it.
		}
		finally
		{
			clients.remove(client);
			closeQuietly(client);
		}
	}

	private Frame answer(ChannelBuffer request) throws ServiceWireCodecException
	{
		try
		{
			ChannelBuffer response = state.handle(request);
			return response == null
				? new Frame(Frame.NO_REPLY, ChannelBuffers.EMPTY_BUFFER)
				: new Frame(Frame.MESSAGE, response);
		}
		catch (ServiceError e)
		{
			ChannelBuffer error = ChannelBuffers.dynamicBuffer();
			WireFormatUtils.formatThrowable(error, codec, ServiceError.RESOLVER, e);
			return new Frame(Frame.ERROR, error);
		}
	}

	private static Thread daemon(Runnable task, String name)
	{
		Thread thread = new Thread(task, name);
		thread.setDaemon(true);
		return thread;
	}

	private static void closeQuietly(Closeable closeable)
	{
		try
		{
			closeable.close();
		}
		catch (IOException e)
		{
			// Closing anyway.
		}
	}
}
