/*
 * Request for one working process in a cluster; formatMessage writes clusterId and then processId
 * as consecutive UUIDs.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetWorkingProcessInfoRequest implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID processId;

    public GetWorkingProcessInfoRequest(UUID clusterId, UUID processId)
    {
        this.clusterId = clusterId;
        this.processId = processId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_WORKING_PROCESS_INFO_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Both fields are UUIDs with no tags, so the order here defines the layout; a swapped
        // constructor argument still compiles but sends the ids in the wrong slots.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, processId);
    }
}
