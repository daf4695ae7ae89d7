/*
 * Request for short descriptions of the connections to one infobase in a cluster. The body is the
 * cluster UUID followed by the infobase UUID.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseConnectionsShortRequest implements IServiceMessage
{

	private final UUID clusterId;
	private final UUID infobaseId;

	public GetInfoBaseConnectionsShortRequest(UUID clusterId, UUID infobaseId)
	{
		this.clusterId = clusterId;
		this.infobaseId = infobaseId;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_INFOBASE_CONNECTIONS_SHORT_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// The cluster ID must come before the infobase ID in the body.
		encoder.encodeUuid(buffer, clusterId);
		encoder.encodeUuid(buffer, infobaseId);
	}

}
