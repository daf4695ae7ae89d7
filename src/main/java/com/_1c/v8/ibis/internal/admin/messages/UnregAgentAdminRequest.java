/*
 * Builds the outgoing request that removes an agent administrator by name; formatMessage writes
 * that name as a single string through the encoder.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

public final class UnregAgentAdminRequest
	implements IServiceMessage
{
	// Private Fields
	private final String name;

	// Constructors
	public UnregAgentAdminRequest (String name)
	{
		this.name = name;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.UNREG_AGENT_ADMIN_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The name is the whole body; no cluster id is sent, unlike in UnregClusterAdminRequest.
		encoder.encodeString (_buffer, name);
	}
}
