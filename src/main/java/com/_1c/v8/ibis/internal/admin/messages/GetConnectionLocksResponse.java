/*
 * Decoded reply listing the object locks of a connection. parseMessage has ServiceUtils read the
 * lock list from the buffer and wraps it, and getResult returns that same list. Encoding is not
 * supported, so instances come from parsing or from direct construction.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IObjectLockInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetConnectionLocksResponse implements IServiceMessage
{

	private final List<IObjectLockInfo> result;

	public GetConnectionLocksResponse(List<IObjectLockInfo> result)
	{
		this.result = result;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CONNECTION_LOCKS_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Only the decode direction is implemented for this reply.
		throw new UnsupportedOperationException();
	}

	public List<IObjectLockInfo> getResult()
	{
		return result;
	}

	public static GetConnectionLocksResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{
		// Decoder errors propagate to the caller as ServiceWireCodecException.
		final List<IObjectLockInfo> result = ServiceUtils.parseObjectLocks(buffer, decoder);
		return new GetConnectionLocksResponse(result);
	}

}
