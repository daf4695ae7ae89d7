/*
 * Reply that is only received, carrying cluster administrator entries as IRegUserInfo, the same
 * element type the agent administrator reply uses. parseMessage decodes the list through
 * ServiceUtils.parseRegUserInfos and wraps it; getResult returns it, and formatMessage throws.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IRegUserInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterAdminsResponse
    implements IServiceMessage
{
    private final List<IRegUserInfo> result;

    public GetClusterAdminsResponse(List<IRegUserInfo> result)
    {
        this.result = result;
    }

    @Override
    public IServiceMessage.MessageType getType()
    {
        return IServiceMessage.MessageType.GET_CLUSTER_ADMINS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // This reply is only decoded on this side; encoding throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public List<IRegUserInfo> getResult()
    {
        return result;
    }

    public static GetClusterAdminsResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // The shared helper does all field decoding; a ServiceWireCodecException from it leaves no
        // response built.
        List<IRegUserInfo> result = ServiceUtils.parseRegUserInfos(buffer, decoder);
        return new GetClusterAdminsResponse(result);
    }

}
