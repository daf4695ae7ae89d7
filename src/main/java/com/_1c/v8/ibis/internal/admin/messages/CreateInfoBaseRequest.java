/*
 * Request message carrying a cluster UUID, an infobase description and an integer mode;
 * formatMessage writes the UUID, then the infobase fields through ServiceUtils.formatInfoBaseInfo,
 * then the mode.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class CreateInfoBaseRequest implements IServiceMessage {
	private final UUID clusterId;
	private final IInfoBaseInfo infoBase;
	/**
	 * Written as a raw int after the infobase fields; this class gives its values no meaning.
	 */
	private final int mode;
	
	public CreateInfoBaseRequest(UUID clusterId, IInfoBaseInfo infoBase,
			int mode) {
		this.clusterId = clusterId;
		this.infoBase = infoBase;
		this.mode = mode;
	}

	@Override
	public MessageType getType() {
		return MessageType.CREATE_INFOBASE_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		// Because mode is written after this call, its position in the body depends on how many
		// bytes formatInfoBaseInfo writes.
		ServiceUtils.formatInfoBaseInfo(buf, encoder, infoBase);
		encoder.encodeInt(buf, mode);
	}
}
