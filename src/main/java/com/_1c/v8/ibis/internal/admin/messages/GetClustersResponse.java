/*
 * Decoded reply listing clusters. parseMessage hands the reading of the list to ServiceUtils and
 * wraps the result. getResult returns that list itself, with no copy made here. Encoding is not
 * supported, so this type only flows from the wire to the caller.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IClusterInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClustersResponse implements IServiceMessage
{

	private List<IClusterInfo> result;

	public GetClustersResponse(List<IClusterInfo> result)
	{
		this.result = result;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CLUSTERS_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Always throws, because a response is built only by parseMessage or by the constructor.
		throw new UnsupportedOperationException();
	}

	public List<IClusterInfo> getResult()
	{
		return result;
	}

	public static GetClustersResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{

		final List<IClusterInfo> result = ServiceUtils.parseClusterInfos(buffer, decoder);

		return new GetClustersResponse(result);
	}
}
