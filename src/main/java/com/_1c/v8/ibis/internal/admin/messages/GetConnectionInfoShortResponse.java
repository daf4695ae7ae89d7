/*
 * Decoded reply holding a single short connection description rather than a list. parseMessage
 * reads one record through ServiceUtils and wraps it, getResult returns it, and formatMessage
 * refuses to encode.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetConnectionInfoShortResponse implements IServiceMessage
{

	private final IInfoBaseConnectionShort result;

	public GetConnectionInfoShortResponse(IInfoBaseConnectionShort result)
	{
		this.result = result;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CONNECTION_INFO_SHORT_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Responses travel only from the wire to the caller, so encoding throws
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	public IInfoBaseConnectionShort getResult()
	{
		return result;
	}

	public static GetConnectionInfoShortResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{
		// Parses a single record, not a list, which matches the type of the result field.
		final IInfoBaseConnectionShort result = ServiceUtils.parseInfoBaseConnectionShort(buffer, decoder);
		return new GetConnectionInfoShortResponse(result);
	}

}
