/*
 * Request message carrying a cluster UUID and a security-profile external module; formatMessage
 * writes the UUID and passes the module to ServiceUtils.formatSecurityProfileExternalModule for
 * its fields.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileExternalModule;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateExternalModuleRequest implements IServiceMessage {

	private final UUID clusterId;
	/**
	 * Only the reference is held, so edits to the module after construction still reach the wire
	 * at format time.
	 */
	private final ISecurityProfileExternalModule module;
	
	public CreateExternalModuleRequest(UUID clusterId,
			ISecurityProfileExternalModule module) {
		this.clusterId = clusterId;
		this.module = module;
	}

	@Override
	public MessageType getType() {
		return MessageType.CREATE_EXTERNAL_MODULE_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// The UUID is written first and the module's fields directly after it; reversing these
		// calls reorders the body.
		encoder.encodeUuid(buf, clusterId);
		ServiceUtils.formatSecurityProfileExternalModule(buf, encoder, module);
	}
}
