/*
 * Request message with just a cluster UUID and spName; formatMessage writes the UUID followed by
 * that single string.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class DropSecurityProfileRequest implements IServiceMessage {
	
	private final UUID clusterId;
	private final String spName;
	
	public DropSecurityProfileRequest(UUID clusterId, String spName)
	{
		this.clusterId = clusterId;
		this.spName = spName;
	}
	
	@Override
	public MessageType getType() {
		return MessageType.DROP_SECURITY_PROFILE_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		encoder.encodeString(buf, spName);
	}

}
