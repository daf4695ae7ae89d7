package com._1c.v8.swp.messages;

import com._1c.v8.core.IThrowableResolver;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Writes a throwable as its wire name and message, and reads it back.
 */
public final class WireFormatUtils
{
	/**
	 * Writes the name that the resolver gives the throwable, then the throwable's message.
	 */
	public static void formatThrowable(ChannelBuffer out, IServiceWireEncoder encoder,
			IThrowableResolver resolver, Throwable t)
	{
		encoder.encodeString(out, resolver.resolveName(t));
		encoder.encodeString(out, t.getMessage());
	}

	/**
	 * Reads a name and a message and hands both to the resolver. A name that the resolver does not
	 * know still gives a throwable, whose message carries the name and the message.
	 */
	public static Throwable parseThrowable(ChannelBuffer in, IServiceWireDecoder decoder,
			IThrowableResolver resolver) throws ServiceWireCodecException
	{
		String name = decoder.decodeString(in);
		String message = decoder.decodeString(in);
		Throwable t = resolver.resolveThrowable(name, message);
		return t != null ? t : new RuntimeException(name + ": " + message); //$NON-NLS-1$
	}

	private WireFormatUtils()
	{
	}
}
