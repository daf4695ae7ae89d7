/*
 * Builds the outgoing request to end one session in a cluster by encoding two UUIDs back to back:
 * the cluster id, then the session id held in sid.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class TerminateSessionRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final UUID sid;

	// Constructors
	public TerminateSessionRequest (UUID clusterId, UUID sid)
	{
		this.clusterId = clusterId;
		this.sid = sid;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.TERMINATE_SESSION_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// Call order is the layout: the cluster UUID comes first and sid second. Both are UUIDs,
		// so swapping them still encodes without error but sends the wrong ids.
		encoder.encodeUuid (_buffer, clusterId);
		encoder.encodeUuid (_buffer, sid);
	}
}
