/*
 * Outgoing request for the administrators registered on one cluster; the only body field is the
 * cluster UUID, written by formatMessage.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterAdminsRequest
    implements IServiceMessage
{
    private final UUID clusterId;

    public GetClusterAdminsRequest(UUID clusterId)
    {
        this.clusterId = clusterId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_CLUSTER_ADMINS_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // The body is exactly one UUID, and nothing else follows it.
        encoder.encodeUuid(buffer, clusterId);
    }

}
