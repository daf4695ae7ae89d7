/*
 * Decoded reply with short connection descriptions for one infobase. parseMessage reads the list
 * through ServiceUtils, with the same reader the cluster-wide short-connections reply uses, and
 * wraps it. getResult returns the stored list, and encoding throws.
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

public final class GetInfoBaseConnectionsShortResponse implements IServiceMessage
{

	private final List<IInfoBaseConnectionShort> result;

	public GetInfoBaseConnectionsShortResponse(List<IInfoBaseConnectionShort> result)
	{
		this.result = result;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Encoding a response always fails with UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	public List<IInfoBaseConnectionShort> getResult()
	{
		return result;
	}

	public static GetInfoBaseConnectionsShortResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{

		// This reply shares its list format with the cluster-wide short reply, so both decode
		// through one helper.
		final List<IInfoBaseConnectionShort> result = ServiceUtils.parseInfoBaseConnectionShorts(buffer, decoder);
		return new GetInfoBaseConnectionsShortResponse(result);
	}

}
