/*
 * Decoded reply holding one session description. parseMessage delegates the reading to
 * ServiceUtils.parseSessionInfo and wraps the result, and getResult returns it unchanged.
 * formatMessage throws UnsupportedOperationException, so this type goes only from the wire into an
 * object.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISessionInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSessionInfoResponse implements IServiceMessage
{
    private final ISessionInfo result;

    public GetSessionInfoResponse(ISessionInfo result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_SESSION_INFO_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Responses are decoded, not encoded, by this type.
        throw new UnsupportedOperationException();
    }

    public ISessionInfo getResult()
    {
        return result;
    }

    public static GetSessionInfoResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Reads a single record from the buffer's current position; decoding errors surface as
        // ServiceWireCodecException before any message exists.
        ISessionInfo result = ServiceUtils.parseSessionInfo(buffer, decoder);
        return new GetSessionInfoResponse(result);
    }
}
