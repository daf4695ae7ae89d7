/*
 * Decoded reply with a list of short connection descriptions for a cluster. parseMessage reads the
 * list with the same ServiceUtils helper that the infobase variant uses and wraps it, and
 * getResult returns the stored list. Encoding throws, since this type only moves from the wire to
 * the caller.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseConnectionShort;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetConnectionsShortResponse implements IServiceMessage
{

	private final List<IInfoBaseConnectionShort> result;

	public GetConnectionsShortResponse(List<IInfoBaseConnectionShort> result)
	{
		this.result = result;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CONNECTIONS_SHORT_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Encoding a response is not supported.
		throw new UnsupportedOperationException();
	}

	public List<IInfoBaseConnectionShort> getResult()
	{
		return result;
	}

	public static GetConnectionsShortResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{
		// Any ServiceWireCodecException raised while reading is passed through to the caller.
		final List<IInfoBaseConnectionShort> result = ServiceUtils.parseInfoBaseConnectionShorts(buffer, decoder);
		return new GetConnectionsShortResponse(result);
	}

}
