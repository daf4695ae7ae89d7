/*
 * Opens a blocking TCP socket in start, then carries frames over it. startService sends
 * OPEN_SERVICE and, on SERVICE_STARTED, returns a ServiceTransport whose sendMessage wraps each
 * formatted request in a MESSAGE frame. Every request and its reply pass through exchange under
 * exchangeLock, so a reply is read by the thread that wrote its request. An I/O failure there is
 * reported to the listeners through onException, then stop unregisters from the factory, closes
 * the socket and reports STOPPED. start must come first, since the socket and streams are set only
 * there.
 */
package com._1c.v8.ibis.swp;

import com._1c.v8.ibis.IV8LifecycleListener;
import com._1c.v8.ibis.V8Exception;
import com._1c.v8.ibis.client.IV8Connection;
import com._1c.v8.ibis.client.V8ConnectionContext;
import com._1c.v8.ibis.service.V8ServiceException;
import com._1c.v8.ibis.service.V8ServiceFormatException;
import com._1c.v8.ibis.service.V8UnsupportedServiceException;
import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.ibis.transport.IV8MessageFormat;
import com._1c.v8.ibis.transport.IV8MessageFormatFactory;
import com._1c.v8.ibis.transport.IV8Transport;
import com._1c.v8.swp.codec.IServiceWireCodec;
import com._1c.v8.swp.codec.ServiceWireCodec;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

/**
 * A TCP connection that carries Frame-s, one request and its reply at a time.
 */
final class SwpConnection implements IV8Connection
{
	/**
	 * Told through forget when start fails or stop runs, so that the factory's shutdown skips this
	 * connection.
	 */
	private final SwpConnectionFactory factory;
	private final long connectTimeout;
	/**
	 * Serves the OPEN_SERVICE frames and every format made through ISwpV8MessageFormatFactory.
	 */
	private final IServiceWireCodec codec = new ServiceWireCodec();
	/**
	 * Copy-on-write, so stop and exchange can walk the list while another thread adds a listener.
	 */
	private final List<IV8LifecycleListener> listeners = new CopyOnWriteArrayList<IV8LifecycleListener>();
	/**
	 * Held for a whole request and reply, so that replies never cross.
	 */
	private final Object exchangeLock = new Object();

	private Socket socket;
	private InputStream in;
	private OutputStream out;
	private String address;
	/**
	 * Read without a lock by ServiceTransport.isActive; true only between a successful start and
	 * the next stop.
	 */
	private volatile boolean active;

	SwpConnection(SwpConnectionFactory factory, long connectTimeout)
	{
		this.factory = factory;
		this.connectTimeout = connectTimeout;
	}

	@Override
	public synchronized void start(V8ConnectionContext context) throws V8Exception
	{
		// Set before connecting, so that a failure message can name the target.
		address = context.getHost() + ":" + context.getPort(); //$NON-NLS-1$
		socket = new Socket();
		try
		{
			// Socket.connect takes 0 as no limit, as the factory's connectTimeout does.
			socket.connect(new InetSocketAddress(context.getHost(), context.getPort()), (int)connectTimeout);
			// Frame.write sends each frame in one write, so disabling Nagle's delay lets it leave
			// at once.
			socket.setTcpNoDelay(true);
			in = new BufferedInputStream(socket.getInputStream());
			out = socket.getOutputStream();
		}
		catch (IOException e)
		{
			// Unregistered here, so that shutdown never stops a connection that never opened.
			factory.forget(this);
			try
			{
				socket.close();
			}
			catch (IOException closing)
			{
				// A failed close is kept on the connect failure, so the caller still sees why
				// connecting failed.
				e.addSuppressed(closing);
			}
			throw new V8Exception("cannot connect to " + address, e); //$NON-NLS-1$
		}
		// Set only after both streams exist.
		active = true;
	}

	@Override
	public synchronized void stop() throws V8Exception
	{
		// Unregisters even when already stopped, so a repeated stop is harmless.
		factory.forget(this);
		if (!active)
			return;
		// Cleared before closing, so isActive turns false even if close throws.
		active = false;
		try
		{
			socket.close();
		}
		catch (IOException e)
		{
			throw new V8Exception("error closing " + address, e); //$NON-NLS-1$
		}
		finally
		{
			// In finally, so the listeners hear STOPPED even when close fails.
			for (IV8LifecycleListener listener : listeners)
			{
				listener.onStateChanged(IV8LifecycleListener.State.STOPPED);
			}
		}
	}

	@Override
	public void addLifecycleListener(IV8LifecycleListener listener)
	{
		listeners.add(listener);
	}

	@Override
	public IV8Transport startService(String name, String version, String encoding,
			IV8MessageFormatFactory formatFactory) throws V8ServiceException
	{
		ChannelBuffer request = ChannelBuffers.dynamicBuffer();
		codec.encodeString(request, name);
		codec.encodeString(request, version);
		codec.encodeString(request, encoding);
		// Never compressed, whatever encoding is asked for.
		Frame reply = exchange(new Frame(Frame.OPEN_SERVICE, request), false);
		if (reply.getKind() == Frame.SERVICE_REFUSED)
		{
			String reason;
			try
			{
				reason = codec.decodeString(reply.getBody());
			}
			catch (ServiceWireCodecException e)
			{
				throw new V8ServiceFormatException(e);
			}
			throw new V8UnsupportedServiceException(reason);
		}
		if (reply.getKind() != Frame.SERVICE_STARTED)
			throw new V8ServiceFormatException();

		// Formats from an SWP factory share this connection's codec; any other factory builds its
		// own format.
		IV8MessageFormat format = formatFactory instanceof ISwpV8MessageFormatFactory
			? ((ISwpV8MessageFormatFactory)formatFactory).createFormat(codec)
			: formatFactory.createFormat();
		// Compression needs an exact, case-sensitive match: "Deflate" gives uncompressed frames.
		return new ServiceTransport(format, Frame.DEFLATE.equals(encoding));
	}

	@Override
	public String toString()
	{
		return "SwpConnection[" + address + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * A connection that fails while in use is reported to the listeners and stopped.
	 */
	private Frame exchange(Frame request, boolean deflate) throws V8ServiceException
	{
		synchronized (exchangeLock)
		{
			try
			{
				request.write(out, deflate);
				return Frame.read(in, deflate);
			}
			catch (IOException e)
			{
				V8Exception failure = new V8Exception("connection to " + address + " failed", e); //$NON-NLS-1$ //$NON-NLS-2$
				for (IV8LifecycleListener listener : listeners)
				{
					listener.onException(failure);
				}
				try
				{
					// Closing the socket turns every transport of this connection inactive.
					stop();
				}
				catch (V8Exception closing)
				{
					failure.addSuppressed(closing);
				}
				throw new V8ServiceException(failure);
			}
		}
	}

	private final class ServiceTransport implements IV8Transport
	{
		private final IV8MessageFormat format;
		private final boolean deflate;

		ServiceTransport(IV8MessageFormat format, boolean deflate)
		{
			this.format = format;
			this.deflate = deflate;
		}

		@Override
		public IV8Message sendMessage(IV8Message request) throws V8ServiceException
		{
			// MESSAGE gives the parsed reply, NO_REPLY gives null, and ERROR throws with the
			// server's throwable as the cause. Any other kind counts as malformed.
			Frame reply = exchange(new Frame(Frame.MESSAGE, format.formatMessage(request)), deflate);
			switch (reply.getKind())
			{
			case Frame.MESSAGE:
				return format.parseMessage(reply.getBody());
			case Frame.NO_REPLY:
				return null;
			case Frame.ERROR:
				throw new V8ServiceException(format.parseThrowable(reply.getBody()));
			default:
				throw new V8ServiceFormatException();
			}
		}

		@Override
		public boolean isActive()
		{
			// Reads the connection's flag, so all transports on it stop together.
			return active;
		}
	}
}
