/*
 * Request message holding a cluster UUID, an infobase UUID and an integer mode, written by
 * formatMessage in that order.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class DropInfoBaseRequest implements IServiceMessage {
	private final UUID clusterId;
	private final UUID infobaseId;
	/**
	 * Sent as a raw int after both UUIDs; this class neither checks nor interprets it.
	 */
	private final int mode;
	
	public DropInfoBaseRequest(UUID clusterId, UUID infobaseId, int mode) {
		this.clusterId = clusterId;
		this.infobaseId = infobaseId;
		this.mode = mode;
	}

	@Override
	public MessageType getType() {
		return MessageType.DROP_INFOBASE_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		encoder.encodeUuid(buf, infobaseId);
		encoder.encodeInt(buf, mode);
	}
}
