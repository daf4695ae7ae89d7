/*
 * Request for connection details identified by a cluster UUID, a process UUID and an infobase
 * UUID. formatMessage writes the three IDs as the body in that order.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseConnectionsRequest implements IServiceMessage
{

	private final UUID clusterId;
	private final UUID processId;
	private final UUID infobaseId;

	public GetInfoBaseConnectionsRequest(UUID clusterId, UUID processId, UUID infobaseId)
	{
		this.clusterId = clusterId;
		this.processId = processId;
		this.infobaseId = infobaseId;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_INFOBASE_CONNECTIONS_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// The order is cluster, process, infobase. Changing it changes what each position in the
		// body means.
		encoder.encodeUuid(buffer, clusterId);
		encoder.encodeUuid(buffer, processId);
		encoder.encodeUuid(buffer, infobaseId);
	}

}
