/*
 * Holds the decoded reply to a cluster-services request. The static parseMessage reads a list of
 * service descriptions from the buffer through ServiceUtils and wraps it in a new instance, and
 * getResult hands that list to callers. Instances are only decoded, never encoded.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IClusterServiceInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterServicesResponse implements IServiceMessage
{

	private final List<IClusterServiceInfo> result;

	public GetClusterServicesResponse(List<IClusterServiceInfo> result)
	{
		this.result = result;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_CLUSTER_SERVICES_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Responses are only read from the wire, so encoding one fails with
		// UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}

	public List<IClusterServiceInfo> getResult()
	{
		return this.result;
	}

	public static GetClusterServicesResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{
		// A ServiceWireCodecException raised while reading passes straight through to the caller.
		final List<IClusterServiceInfo> result = ServiceUtils.parseClusterServiceInfos(buffer, decoder);
		return new GetClusterServicesResponse(result);
	}

}
