/*
 * Request that registers an assignment rule on a server in a cluster at a given position.
 * formatMessage writes clusterId, then serverId, then the rule via
 * ServiceUtils.formatAssignmentRuleInfo, and finally position as an int.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IAssignmentRuleInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class RegAssignmentRuleRequest implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID serverId;
    private final IAssignmentRuleInfo info;
    /**
     * Sent as an encoded int after the rule body; no range check is made here.
     */
    private final int position;

    public RegAssignmentRuleRequest(UUID clusterId, UUID serverId, IAssignmentRuleInfo info, int position)
    {
        this.clusterId = clusterId;
        this.serverId = serverId;
        this.info = info;
        this.position = position;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.REG_ASSIGNMENT_RULE_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Fields are positional: the two UUIDs, then the rule, then position; moving the int
        // before the rule would shift where the rule starts.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, serverId);
        ServiceUtils.formatAssignmentRuleInfo(buffer, encoder, info);
        encoder.encodeInt(buffer, position);
    }
}
