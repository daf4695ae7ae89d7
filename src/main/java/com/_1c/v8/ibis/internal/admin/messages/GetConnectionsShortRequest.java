/*
 * Request for short descriptions of the connections in one cluster. The cluster UUID is the entire
 * body that formatMessage writes.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetConnectionsShortRequest implements IServiceMessage
{

	private final UUID clusterId;

	public GetConnectionsShortRequest(UUID clusterId)
	{
		this.clusterId = clusterId;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CONNECTIONS_SHORT_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// The cluster ID is the only field, so the body is one encoded UUID.
		encoder.encodeUuid(buffer, clusterId);
	}

}
