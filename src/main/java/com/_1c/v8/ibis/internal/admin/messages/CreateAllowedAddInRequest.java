/*
 * Request message carrying a cluster UUID and a security-profile add-in; formatMessage writes the
 * UUID itself and hands the add-in's fields to ServiceUtils.formatSecurityProfileAddIn.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileAddIn;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateAllowedAddInRequest implements IServiceMessage {
	
	private final UUID clusterId;
	/**
	 * Only the reference is kept, so the add-in's values are read when formatMessage runs, not at
	 * construction.
	 */
	private final ISecurityProfileAddIn	addIn;
	
	public CreateAllowedAddInRequest(UUID clusterId, ISecurityProfileAddIn addIn)
	{
		this.clusterId = clusterId;
		this.addIn = addIn;
	}
	
	@Override
	public MessageType getType() {
		return MessageType.CREATE_ALLOWED_ADDIN_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// The cluster UUID has to go out first, because ServiceUtils writes the add-in into the
		// same buffer after it.
		encoder.encodeUuid(buf, clusterId);
		ServiceUtils.formatSecurityProfileAddIn(buf, encoder, addIn);
	}

}
