/*
 * Request message carrying a cluster UUID and a security-profile virtual directory; formatMessage
 * writes the UUID and then lets ServiceUtils.formatSecurityProfileVirtualDirectory write the
 * directory fields.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileVirtualDirectory;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateVirtualDirectoryRequest implements IServiceMessage {

	private final UUID clusterId;
	/**
	 * Kept by reference, so the directory's values are read at format time rather than copied at
	 * construction.
	 */
	private final ISecurityProfileVirtualDirectory directory;
	
	public CreateVirtualDirectoryRequest(UUID clusterId,
			ISecurityProfileVirtualDirectory directory) {
		this.clusterId = clusterId;
		this.directory = directory;
	}


	@Override
	public MessageType getType() {
		return MessageType.CREATE_VIRTUAL_DIRECTORY_REQUEST;
	}


	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// The UUID leads the body and the directory fields follow it; keep the calls in this
		// order.
		encoder.encodeUuid(buf, clusterId);
		ServiceUtils.formatSecurityProfileVirtualDirectory(buf, encoder, directory);
	}
	
}
