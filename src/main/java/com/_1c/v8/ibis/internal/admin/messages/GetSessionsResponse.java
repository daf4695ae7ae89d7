/*
 * Decoded reply that holds a list of session descriptions. parseMessage hands the buffer and
 * decoder to ServiceUtils.parseSessionInfos and wraps the list it returns, and getResult yields
 * that same list. formatMessage throws, so the type only travels from the wire into objects.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISessionInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSessionsResponse implements IServiceMessage
{
    private final List<ISessionInfo> result;

    public GetSessionsResponse(List<ISessionInfo> result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_SESSIONS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Decode-only message: any attempt to encode it fails immediately.
        throw new UnsupportedOperationException();
    }

    public List<ISessionInfo> getResult()
    {
        return result;
    }

    public static GetSessionsResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Reading starts at the buffer's read position; a ServiceWireCodecException from the
        // decoder ends parsing without building a response.
        List<ISessionInfo> result = ServiceUtils.parseSessionInfos(buffer, decoder);
        return new GetSessionsResponse(result);
    }
}
