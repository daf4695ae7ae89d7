/*
 * Decoded reply carrying agent administrator entries: parseMessage reads the list through
 * ServiceUtils.parseRegUserInfos and wraps it, and callers read it back with getResult. The
 * message is only received, so formatMessage throws.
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

public final class GetAgentAdminsResponse
    implements IServiceMessage
{
    private final List<IRegUserInfo> result;

    public GetAgentAdminsResponse(List<IRegUserInfo> result)
    {
        this.result = result;
    }

    @Override
    public IServiceMessage.MessageType getType()
    {
        return IServiceMessage.MessageType.GET_AGENT_ADMINS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding this reply is not supported; a call throws UnsupportedOperationException
        // instead of writing a body.
        throw new UnsupportedOperationException();
    }

    public List<IRegUserInfo> getResult()
    {
        return result;
    }

    public static GetAgentAdminsResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Decoding of the list is delegated to the shared helper, and a ServiceWireCodecException
        // from it propagates with no response built.
        List<IRegUserInfo> result = ServiceUtils.parseRegUserInfos(buffer, decoder);
        return new GetAgentAdminsResponse(result);
    }

}
