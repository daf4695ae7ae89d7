/*
 * Request message carrying a cluster UUID and a security-profile COM class entry; formatMessage
 * writes the UUID and then lets ServiceUtils.formatSecurityProfileCOMClass write the class's
 * fields.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileCOMClass;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateComClassRequest implements IServiceMessage {
	
	private final UUID clusterId;
	/**
	 * Kept by reference, so the COM class values are read only when the message is formatted.
	 */
	private final ISecurityProfileCOMClass comClass;

	public CreateComClassRequest(UUID clusterId, ISecurityProfileCOMClass comClass) {
		super();
		this.clusterId = clusterId;
		this.comClass = comClass;
	}

	@Override
	public MessageType getType() {
		return MessageType.CREATE_COM_CLASS_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// The leading UUID places the COM class fields after it in the same buffer, so the two
		// calls must keep this order.
		encoder.encodeUuid(buf, clusterId);
		ServiceUtils.formatSecurityProfileCOMClass(buf, encoder, comClass);
	}
}
