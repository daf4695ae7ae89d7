/*
 * Outgoing request for one assignment rule, identified by cluster, server and rule UUIDs held in
 * final fields; formatMessage writes the three identifiers as the body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetAssignmentRuleInfoRequest
    implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID serverId;
    private final UUID ruleId;

    public GetAssignmentRuleInfoRequest(UUID clusterId, UUID serverId, UUID ruleId)
    {
        this.clusterId = clusterId;
        this.serverId = serverId;
        this.ruleId = ruleId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_ASSIGNMENT_RULE_INFO_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // All three values are UUIDs, so only their order tells them apart: cluster, then server,
        // then rule.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, serverId);
        encoder.encodeUuid(buffer, ruleId);
    }
}
