/*
 * Decoded reply with a list of detailed infobase connection records. parseMessage reads the list
 * using ServiceUtils and wraps it, and getResult returns the list as stored. formatMessage throws
 * UnsupportedOperationException, so the type only carries data from the wire to callers.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseConnectionInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseConnectionsResponse implements IServiceMessage
{

	private final List<IInfoBaseConnectionInfo> result;

	public GetInfoBaseConnectionsResponse(List<IInfoBaseConnectionInfo> result)
	{
		this.result = result;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_INFOBASE_CONNECTIONS_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Only the decode direction exists for this reply.
		throw new UnsupportedOperationException();
	}

	public List<IInfoBaseConnectionInfo> getResult()
	{
		return result;
	}

	public static GetInfoBaseConnectionsResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{

		// Reads the full-detail records, not the short form that the short-connections replies
		// read.
		final List<IInfoBaseConnectionInfo> result = ServiceUtils.parseInfoBaseConnectionInfos(buffer, decoder);
		return new GetInfoBaseConnectionsResponse(result);
	}

}
