/*
 * Request message holding a name and a password and no cluster id; formatMessage writes exactly
 * two strings, name first.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

public final class AuthenticateAgentRequest implements IServiceMessage {
	private final String name;
	private final String password;
	
	public AuthenticateAgentRequest(String name, String password) {
		this.name = name;
		this.password = password;
	}
	
	@Override
	public MessageType getType() {
		return MessageType.AUTHENTICATE_AGENT_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeString(buf, name);
		encoder.encodeString(buf, password);
	}
}
