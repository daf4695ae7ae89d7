/*
 * Request message that asks for the services of one cluster. getType supplies the message type
 * tag, and formatMessage writes the cluster UUID as the whole body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterServicesRequest implements IServiceMessage
{

	private final UUID clusterId;

	public GetClusterServicesRequest(UUID clusterId)
	{
		this.clusterId = clusterId;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CLUSTER_SERVICES_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// The cluster ID is the only field, so the body is a single encoded UUID.
		encoder.encodeUuid(buffer, clusterId);
	}

}
