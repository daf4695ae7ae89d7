/*
 * Request message carrying a cluster UUID and a whole security profile; formatMessage writes the
 * UUID, then hands the profile to ServiceUtils.formatSecurityProfile for its fields.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfile;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateSecurityProfileRequest implements IServiceMessage {
	
	private final UUID clusterId;
	/**
	 * Only the reference is stored, so changes to the profile before sending are encoded.
	 */
	private final ISecurityProfile profile;
	
	public CreateSecurityProfileRequest(UUID clusterId, ISecurityProfile profile)
	{
		this.clusterId = clusterId;
		this.profile = profile;
	}
	
	@Override
	public MessageType getType() {
		return MessageType.CREATE_SECURITY_PROFILE_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// The cluster UUID comes first, and the profile fields follow it in the same buffer.
		encoder.encodeUuid(buf, clusterId);
		ServiceUtils.formatSecurityProfile(buf, encoder, profile);
	}

}
