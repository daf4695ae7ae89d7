/*
 * Decoded reply holding a list of working-server descriptions. parseMessage delegates to
 * ServiceUtils.parseWorkingServerInfos and wraps the list, and getResult returns that same
 * reference. formatMessage throws UnsupportedOperationException, so the type is decode-only.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IWorkingServerInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetWorkingServersResponse implements IServiceMessage
{
    /**
     * Stored by reference, so changes made through the list returned by getResult show up in this
     * message.
     */
    private final List<IWorkingServerInfo> result;

    public GetWorkingServersResponse(List<IWorkingServerInfo> result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_WORKING_SERVERS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        throw new UnsupportedOperationException();
    }

    public List<IWorkingServerInfo> getResult()
    {
        return result;
    }

    public static GetWorkingServersResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Reads the list from the buffer's current position; decoding errors surface as
        // ServiceWireCodecException and stop construction.
        List<IWorkingServerInfo> result = ServiceUtils.parseWorkingServerInfos(buffer, decoder);
        return new GetWorkingServersResponse(result);
    }
}
