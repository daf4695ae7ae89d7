/*
 * Request message for the list of clusters. It has a type tag but carries no body, so
 * formatMessage writes nothing to the buffer.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClustersRequest implements IServiceMessage
{

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CLUSTERS_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// пустое сообщение
	}

}
