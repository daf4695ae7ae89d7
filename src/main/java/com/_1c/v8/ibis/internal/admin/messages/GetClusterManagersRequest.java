/*
 * Outgoing request for the managers of one cluster; the cluster UUID is the only stored value, and
 * formatMessage writes it as the body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterManagersRequest
    implements IServiceMessage
{
    private final UUID clusterId;

    public GetClusterManagersRequest(UUID clusterId)
    {
        this.clusterId = clusterId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_CLUSTER_MANAGERS_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // The body is just this one UUID.
        encoder.encodeUuid(buffer, clusterId);
    }
}
