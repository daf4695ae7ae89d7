/*
 * Request message holding a cluster UUID, spName and a COM class name; formatMessage writes the
 * UUID and then the two strings in that order.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class DropComClassRequest implements IServiceMessage {
	private final UUID clusterId;
	private final String spName;
	private final String name;
	
	
	public DropComClassRequest(UUID clusterId, String spName, String name) {
		super();
		this.clusterId = clusterId;
		this.spName = spName;
		this.name = name;
	}

	@Override
	public MessageType getType() {
		return MessageType.DROP_COM_CLASS_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		encoder.encodeString(buf, spName);
		encoder.encodeString(buf, name);
	}
}
