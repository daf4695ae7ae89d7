/*
 * Request message with a cluster UUID and an integer flag named full; formatMessage writes them as
 * a UUID followed by an int.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class ApplyAssignmentRulesRequest implements IServiceMessage {
	private final UUID clusterId;
	/**
	 * Sent unchanged; this class checks no range, so any int the caller passes reaches the wire as
	 * is.
	 */
	private final int full;
	
	public ApplyAssignmentRulesRequest(UUID clusterId, int full) {
		super();
		this.clusterId = clusterId;
		this.full = full;
	}

	@Override
	public MessageType getType() {
		return MessageType.APPLY_ASSIGNMENT_RULES_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		encoder.encodeInt(buf, full);
	}
}
