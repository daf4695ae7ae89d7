/*
 * Decoded reply with a single working-process description. parseMessage reads it through
 * ServiceUtils.parseWorkingProcessInfo and wraps it, and getResult returns the stored object.
 * formatMessage throws UnsupportedOperationException, so the type is decode-only.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IWorkingProcessInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetWorkingProcessInfoResponse implements IServiceMessage
{
    private final IWorkingProcessInfo result;

    public GetWorkingProcessInfoResponse(IWorkingProcessInfo result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_WORKING_PROCESS_INFO_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding a reply is not supported by this type.
        throw new UnsupportedOperationException();
    }

    public IWorkingProcessInfo getResult()
    {
        return result;
    }

    public static GetWorkingProcessInfoResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Reads one record, not a list, from the buffer's read position; decoding failures
        // propagate as ServiceWireCodecException.
        IWorkingProcessInfo result = ServiceUtils.parseWorkingProcessInfo(buffer, decoder);
        return new GetWorkingProcessInfoResponse(result);
    }
}
