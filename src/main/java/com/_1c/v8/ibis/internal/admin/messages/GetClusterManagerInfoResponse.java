/*
 * Reply that is only received, wrapping a single IClusterManagerInfo. parseMessage decodes it with
 * ServiceUtils.parseClusterManagerInfo and wraps it; getResult returns it, while formatMessage
 * throws since the reply is not encoded here.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IClusterManagerInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterManagerInfoResponse
    implements IServiceMessage
{
    private final IClusterManagerInfo result;

    public GetClusterManagerInfoResponse(IClusterManagerInfo result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_CLUSTER_MANAGER_INFO_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding is unsupported; the call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public IClusterManagerInfo getResult()
    {
        return result;
    }

    public static GetClusterManagerInfoResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // One manager is decoded here, whereas the list reply uses parseClusterManagerInfos; a
        // ServiceWireCodecException from the helper propagates.
        IClusterManagerInfo info = ServiceUtils.parseClusterManagerInfo(buffer, decoder);
        return new GetClusterManagerInfoResponse(info);
    }
}
