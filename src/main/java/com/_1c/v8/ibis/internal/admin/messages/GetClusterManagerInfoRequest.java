/*
 * Outgoing request for the details of one cluster manager; the constructor stores the cluster and
 * manager UUIDs, and formatMessage writes them as the body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetClusterManagerInfoRequest
    implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID managerId;

    public GetClusterManagerInfoRequest(UUID clusterId, UUID managerId)
    {
        this.clusterId = clusterId;
        this.managerId = managerId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_CLUSTER_MANAGER_INFO_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Cluster UUID goes first and manager UUID second; both are UUIDs, so only this order
        // distinguishes them.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, managerId);
    }
}
