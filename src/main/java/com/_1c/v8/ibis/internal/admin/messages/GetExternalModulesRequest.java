/*
 * Request for the external modules of a named security profile in a cluster. formatMessage writes
 * the cluster UUID and then the profile name.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class GetExternalModulesRequest implements IServiceMessage
{

	private final UUID clusterId;
	private final String spName;

	public GetExternalModulesRequest(UUID clusterId, String spName)
	{
		this.clusterId = clusterId;
		this.spName = spName;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_EXTERNAL_MODULES_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		
		// Order matters: the UUID comes first in the body and the name string second.
		encoder.encodeUuid(buffer, clusterId);
		encoder.encodeString(buffer, spName);
	}

}
