/*
 * Request for the sessions of one cluster; its whole body is the cluster UUID written by
 * formatMessage, and getType supplies the matching type constant.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSessionsRequest implements IServiceMessage
{
    private final UUID clusterId;

    public GetSessionsRequest(UUID clusterId)
    {
        this.clusterId = clusterId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_SESSIONS_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Single positional field, so the body holds just this one encoded UUID.
        encoder.encodeUuid(buffer, clusterId);
    }
}
