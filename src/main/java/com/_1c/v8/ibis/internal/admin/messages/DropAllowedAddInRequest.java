/*
 * Request message holding a cluster UUID, spName and an add-in name; formatMessage writes the UUID
 * followed by the two strings.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class DropAllowedAddInRequest implements IServiceMessage {
	
	private final UUID clusterId;
	private final String spName;
	private final String name;
	
	public DropAllowedAddInRequest(UUID clusterId, String spName, String name)
	{
		this.clusterId = clusterId;
		this.spName = spName;
		this.name = name;
	}
	
	@Override
	public MessageType getType() {
		return MessageType.DROP_ALLOWED_ADDIN_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		encoder.encodeString(buf, spName);
		encoder.encodeString(buf, name);
	}

}
