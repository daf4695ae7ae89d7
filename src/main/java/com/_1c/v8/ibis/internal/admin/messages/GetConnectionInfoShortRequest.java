/*
 * Request for the short description of one connection, identified by a cluster UUID and a
 * connection UUID. formatMessage writes the two IDs in that order as the message body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetConnectionInfoShortRequest implements IServiceMessage
{

	private final UUID clusterId;
	private final UUID connectionId;

	public GetConnectionInfoShortRequest(UUID clusterId, UUID connectionId)
	{
		this.clusterId = clusterId;
		this.connectionId = connectionId;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CONNECTION_INFO_SHORT_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Reordering these two calls would swap the IDs in the body.
		encoder.encodeUuid(buffer, clusterId);
		encoder.encodeUuid(buffer, connectionId);
	}

}
