/*
 * Outgoing request for the description of one cluster; the constructor keeps its UUID and
 * formatMessage writes it as the whole body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterInfoRequest
    implements IServiceMessage
{
    private final UUID clusterId;

    public GetClusterInfoRequest(UUID clusterId)
    {
        this.clusterId = clusterId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_CLUSTER_INFO_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // A single UUID forms the entire body, with no trailing fields.
        encoder.encodeUuid(buffer, clusterId);
    }

}
