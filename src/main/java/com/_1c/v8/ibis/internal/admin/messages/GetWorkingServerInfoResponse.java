/*
 * Decoded reply carrying one working-server description. parseMessage reads it via
 * ServiceUtils.parseWorkingServerInfo and wraps it, and getResult returns that object.
 * formatMessage throws UnsupportedOperationException, so the message is only read from the wire.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IWorkingServerInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetWorkingServerInfoResponse implements IServiceMessage
{
    private final IWorkingServerInfo result;

    public GetWorkingServerInfoResponse(IWorkingServerInfo result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_WORKING_SERVER_INFO_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding is not supported for replies of this type.
        throw new UnsupportedOperationException();
    }

    public IWorkingServerInfo getResult()
    {
        return result;
    }

    public static GetWorkingServerInfoResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Reads a single record from the buffer's read position; a ServiceWireCodecException
        // propagates before any response exists.
        IWorkingServerInfo result = ServiceUtils.parseWorkingServerInfo(buffer, decoder);
        return new GetWorkingServerInfoResponse(result);
    }
}
