/*
 * Decoded reply holding a list of working-process descriptions. parseMessage reads it with
 * ServiceUtils.parseWorkingProcessInfos and wraps it, and getResult returns the same list. It
 * decodes the same shape as GetServerWorkingProcessesResponse but reports a different message
 * type. formatMessage throws, so it cannot be encoded.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IWorkingProcessInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetWorkingProcessesResponse implements IServiceMessage
{
    private final List<IWorkingProcessInfo> result;

    public GetWorkingProcessesResponse(List<IWorkingProcessInfo> result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_WORKING_PROCESSES_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Decode-only; calling this fails immediately.
        throw new UnsupportedOperationException();
    }

    public List<IWorkingProcessInfo> getResult()
    {
        return result;
    }

    public static GetWorkingProcessesResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Consumes the list from the buffer's current position; on a decoding error the exception
        // propagates and no response is built.
        List<IWorkingProcessInfo> result = ServiceUtils.parseWorkingProcessInfos(buffer, decoder);
        return new GetWorkingProcessesResponse(result);
    }
}
