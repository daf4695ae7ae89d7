/*
 * Request message pairing a cluster UUID with a name and a password; formatMessage writes the UUID
 * followed by two strings.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class AuthenticateRequest implements IServiceMessage {
	private final UUID clusterId;
	private final String name;
	private final String password;
	
	public AuthenticateRequest(UUID clusterId, String name, String password) {
		this.clusterId = clusterId;
		this.name = name;
		this.password = password;
	}

	@Override
	public MessageType getType() {
		return MessageType.AUTHENTICATE_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, clusterId);
		encoder.encodeString(buf, name);
		encoder.encodeString(buf, password);
	}
}
