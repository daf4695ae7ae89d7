/*
 * Reply holding a single UUID: the static parseMessage decodes one UUID from the buffer and wraps
 * it, getResult returns it, and formatMessage refuses to encode.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class CreateInfoBaseResponse implements IServiceMessage {
	
	private final UUID result;
	
	public CreateInfoBaseResponse(UUID result) {
		this.result = result;
	}

	@Override
	public MessageType getType() {
		return MessageType.CREATE_INFOBASE_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buf, IServiceWireEncoder encoder) {
		// Encoding is not supported; any attempt to format this message throws
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}
	
	public UUID getResult() {
		return result;
	}
	
	/**
	 * Reads exactly one UUID from buf and nothing more; decoding failures surface as
	 * ServiceWireCodecException from the decoder.
	 */
	public static IV8Message parseMessage(ChannelBuffer buf, IServiceWireDecoder decoder) throws ServiceWireCodecException {
		UUID clusterId = decoder.decodeUuid(buf);
		return new CreateInfoBaseResponse(clusterId);
	}
}
