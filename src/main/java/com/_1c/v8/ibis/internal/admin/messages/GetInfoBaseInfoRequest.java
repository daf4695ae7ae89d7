/*
 * Request for information about one infobase in a cluster. formatMessage writes the cluster UUID
 * and then the infobase UUID as the message body, and getType supplies the type tag.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseInfoRequest implements IServiceMessage
{

	private final UUID clusterId;
	private final UUID infobaseId;

	public GetInfoBaseInfoRequest(UUID clusterId, UUID infobaseId)
	{
		this.clusterId = clusterId;
		this.infobaseId = infobaseId;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_INFOBASE_INFO_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// The cluster ID goes first and the infobase ID second.
		encoder.encodeUuid(buffer, clusterId);
		encoder.encodeUuid(buffer, infobaseId);
	}

}
