/*
 * Request message carrying a cluster UUID and a security-profile internet resource; formatMessage
 * writes the UUID and lets ServiceUtils.formatSecurityProfileInternetResource write the resource
 * fields.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileInternetResource;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateInternetResourceRequest implements IServiceMessage {
	
	private final UUID clusterId;
	/**
	 * Held by reference, so the resource's current values are read when formatMessage is called,
	 * not when the request is built.
	 */
	private final ISecurityProfileInternetResource resource;
	
	public CreateInternetResourceRequest(UUID clusterId,
			ISecurityProfileInternetResource resource) {
		this.clusterId = clusterId;
		this.resource = resource;
	}

	@Override
	public MessageType getType() {
		return MessageType.CREATE_INTERNET_RESOURCE_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// The UUID precedes the resource fields in the same buffer; the two calls must keep this
		// order.
		encoder.encodeUuid(buf, clusterId);
		ServiceUtils.formatSecurityProfileInternetResource(buf, encoder, resource);
	}
}
