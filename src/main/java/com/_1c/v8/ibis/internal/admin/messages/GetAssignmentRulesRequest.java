/*
 * Outgoing request for the assignment rules of one server in a cluster; the constructor stores the
 * two UUIDs and formatMessage writes them as the body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetAssignmentRulesRequest
    implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID serverId;

    public GetAssignmentRulesRequest(UUID clusterId, UUID serverId)
    {
        this.clusterId = clusterId;
        this.serverId = serverId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_ASSIGNMENT_RULES_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Both fields are UUIDs, so the encoder cannot tell them apart; the body layout is cluster
        // UUID first, then server UUID.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, serverId);
    }
}
