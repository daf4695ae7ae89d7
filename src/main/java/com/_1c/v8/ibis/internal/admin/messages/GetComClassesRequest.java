/*
 * Request for the COM classes of a named security profile in a cluster. The body is the cluster
 * UUID followed by the profile name string.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class GetComClassesRequest implements IServiceMessage
{

	private final UUID clusterId;
	private final String spName;

	public GetComClassesRequest(UUID clusterId, String spName)
	{
		this.clusterId = clusterId;
		this.spName = spName;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_COM_CLASSES_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		
		// The UUID must come before the string, because the order of these calls fixes the body
		// layout.
		encoder.encodeUuid(buffer, clusterId);
		encoder.encodeString(buffer, spName);
	}

}
