/*
 * Decoded reply carrying a list of object-lock descriptions. parseMessage reads them with
 * ServiceUtils.parseObjectLocks and wraps the list, which getResult returns as the same reference.
 * Encoding is not supported: formatMessage throws UnsupportedOperationException.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IObjectLockInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSessionLocksResponse implements IServiceMessage
{
    /**
     * Kept by reference, so mutating the list returned by getResult changes what this message
     * reports.
     */
    private final List<IObjectLockInfo> result;

    public GetSessionLocksResponse(List<IObjectLockInfo> result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_SESSION_LOCKS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        throw new UnsupportedOperationException();
    }

    public List<IObjectLockInfo> getResult()
    {
        return result;
    }

    public static GetSessionLocksResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Reads from the buffer's current position; on a decoding failure the
        // ServiceWireCodecException propagates and nothing is constructed.
        List<IObjectLockInfo> result = ServiceUtils.parseObjectLocks(buffer, decoder);
        return new GetSessionLocksResponse(result);
    }
}
