/*
 * Holds the UUID sent back after an assignment rule is registered. The static parseMessage reads
 * one UUID from the buffer through the decoder and wraps it in a new instance, and getResult hands
 * it back. Only decoding is supported, because formatMessage throws UnsupportedOperationException
 * instead of writing anything.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class RegAssignmentRuleResponse
	implements IServiceMessage
{
	// Private Fields
	private final UUID result;

	// Constructors
	public RegAssignmentRuleResponse (UUID result)
	{
		this.result = result;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.REG_ASSIGNMENT_RULE_RESPONSE;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// Encoding is refused, so any attempt to send this message fails here with
		// UnsupportedOperationException.
		throw new UnsupportedOperationException ();
	}

	// Public Methods
	public UUID getResult ()
	{
		return result;
	}

	public static IV8Message parseMessage (ChannelBuffer _buffer, IServiceWireDecoder decoder)
		throws ServiceWireCodecException 
	{
		// Reads one UUID, which is the whole reply body; a ServiceWireCodecException from the
		// decoder propagates to the caller and no object is built.
		UUID result = decoder.decodeUuid (_buffer);
		return new RegAssignmentRuleResponse (result);
	}
}
