/*
 * Request for the object locks held by one connection in a cluster. The body is the cluster UUID
 * followed by the connection UUID.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetConnectionLocksRequest implements IServiceMessage
{

	private final UUID clusterId;
	private final UUID connectionId;

	public GetConnectionLocksRequest(UUID clusterId, UUID connectionId)
	{
		this.clusterId = clusterId;
		this.connectionId = connectionId;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CONNECTION_LOCKS_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// The cluster ID goes first and the connection ID second, because the call order defines
		// the body layout.
		encoder.encodeUuid(buffer, clusterId);
		encoder.encodeUuid(buffer, connectionId);
	}

}
