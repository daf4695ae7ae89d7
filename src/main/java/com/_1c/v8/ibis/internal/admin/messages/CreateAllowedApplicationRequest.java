/*
 * Request message carrying a cluster UUID and a security-profile application entry; formatMessage
 * writes the UUID and lets ServiceUtils.formatSecurityProfileApplication write the entry's own
 * fields.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileApplication;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateAllowedApplicationRequest implements IServiceMessage {
	private final UUID clusterId;
	/**
	 * Stored by reference, so changes made to the application object before sending appear in the
	 * encoded message.
	 */
	private final ISecurityProfileApplication app;

	public CreateAllowedApplicationRequest(UUID clusterId,
			ISecurityProfileApplication app) {
		super();
		this.clusterId = clusterId;
		this.app = app;
	}

	@Override
	public MessageType getType() {
		return MessageType.CREATE_ALLOWED_APPLICATION_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// The UUID comes before the application fields in the buffer, and the two calls must stay
		// in this order.
		encoder.encodeUuid(buf, clusterId);
		ServiceUtils.formatSecurityProfileApplication(buf, encoder, app);
	}

}
