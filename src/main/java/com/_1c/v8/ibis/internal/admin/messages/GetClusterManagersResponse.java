/*
 * Reply that is only received, holding a list of IClusterManagerInfo entries. parseMessage decodes
 * the list via ServiceUtils.parseClusterManagerInfos and wraps it; getResult hands back that list,
 * and formatMessage throws because this reply is only decoded.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IClusterManagerInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterManagersResponse
    implements IServiceMessage
{
    private final List<IClusterManagerInfo> result;

    public GetClusterManagersResponse(List<IClusterManagerInfo> result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_CLUSTER_MANAGERS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding is unsupported and throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public List<IClusterManagerInfo> getResult()
    {
        return result;
    }

    public static GetClusterManagersResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // The list helper handles the element sequence; any ServiceWireCodecException it throws
        // propagates, and no response is built.
        List<IClusterManagerInfo> result = ServiceUtils.parseClusterManagerInfos(buffer, decoder);
        return new GetClusterManagersResponse(result);
    }
}
