/*
 * Builds the outgoing request that unregisters a working server, writing the cluster UUID and then
 * the server UUID.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class UnregWorkingServerRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final UUID serverId;

	// Constructors
	public UnregWorkingServerRequest (UUID clusterId, UUID serverId)
	{
		this.clusterId = clusterId;
		this.serverId = serverId;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.UNREG_WORKING_SERVER_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The cluster UUID comes before the server UUID. Both are UUIDs, so exchanging the
		// constructor arguments still encodes without error but addresses a different pair.
		encoder.encodeUuid (_buffer, clusterId);
		encoder.encodeUuid (_buffer, serverId);
	}
}
