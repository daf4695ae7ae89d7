/*
 * Request message made only of three UUIDs, cluster, process and connection, which formatMessage
 * writes in that order.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class DisconnectRequest implements IServiceMessage {
	private final UUID clusterId;
	private final UUID processId;
	private final UUID connectionId;
	
	public DisconnectRequest(UUID clusterId, UUID processId, UUID connectionId) {
		this.clusterId = clusterId;
		this.processId = processId;
		this.connectionId = connectionId;
	}

	@Override
	public MessageType getType() {
		return MessageType.DISCONNECT_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		encoder.encodeUuid(buf, processId);
		encoder.encodeUuid(buf, connectionId);
	}
}
