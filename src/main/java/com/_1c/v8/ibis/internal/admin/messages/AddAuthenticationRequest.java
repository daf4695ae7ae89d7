/*
 * Request message holding a working-process UUID, a name and a password; formatMessage writes them
 * to the buffer as one UUID followed by two strings, in that fixed order.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class AddAuthenticationRequest implements IServiceMessage {
	private final UUID workingProcessId;
	private final String name;
	private final String pwd;
	
	public AddAuthenticationRequest(UUID workingProcessId, String name,
			String pwd) {
		this.workingProcessId = workingProcessId;
		this.name = name;
		this.pwd = pwd;
	}

	@Override
	public MessageType getType() {
		return MessageType.ADD_AUTHENTICATION_REQUEST;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		encoder.encodeUuid(buf, workingProcessId);
		encoder.encodeString(buf, name);
		encoder.encodeString(buf, pwd);
	}
}
