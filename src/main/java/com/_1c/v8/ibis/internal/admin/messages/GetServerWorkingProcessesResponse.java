/*
 * Decoded reply that carries a list of working-process descriptions. The static parseMessage reads
 * the list from a ChannelBuffer through ServiceUtils.parseWorkingProcessInfos and wraps it, and
 * getResult hands it back. The message is decode-only: formatMessage throws, so instances come
 * from incoming bytes or from the constructor and cannot be written out.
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

public final class GetServerWorkingProcessesResponse implements IServiceMessage
{
    /**
     * Holds the list reference exactly as passed in; no copy is made, so the caller and this
     * message share it.
     */
    private final List<IWorkingProcessInfo> result;

    public GetServerWorkingProcessesResponse(List<IWorkingProcessInfo> result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_SERVER_WORKING_PROCESSES_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Replies are only read by this type, so any attempt to encode one fails at once.
        throw new UnsupportedOperationException();
    }

    public List<IWorkingProcessInfo> getResult()
    {
        return result;
    }

    public static GetServerWorkingProcessesResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Consumes the list from the buffer's read position; a ServiceWireCodecException from the
        // decoder propagates and no message is built.
        List<IWorkingProcessInfo> result = ServiceUtils.parseWorkingProcessInfos(buffer, decoder);
        return new GetServerWorkingProcessesResponse(result);
    }
}
