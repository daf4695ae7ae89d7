/*
 * Reply that is only received, wrapping one IClusterInfo. parseMessage decodes it via
 * ServiceUtils.parseClusterInfo and builds the response, getResult returns it, and formatMessage
 * throws because encoding is not supported for this reply.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IClusterInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterInfoResponse
    implements IServiceMessage
{
    /**
     * Holds the decoded cluster description; it is set once in the constructor, and nothing here
     * reassigns it.
     */
    private IClusterInfo result;

    public GetClusterInfoResponse(IClusterInfo result)
    {
        this.result = result;
    }

    @Override
    public IServiceMessage.MessageType getType()
    {
        return IServiceMessage.MessageType.GET_CLUSTER_INFO_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Any attempt to encode throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public IClusterInfo getResult()
    {
        return result;
    }
    
    public static GetClusterInfoResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Decoding failures propagate as ServiceWireCodecException before a response is
        // constructed.
        IClusterInfo result = ServiceUtils.parseClusterInfo(buffer, decoder);
        return new GetClusterInfoResponse(result);
    }
}
