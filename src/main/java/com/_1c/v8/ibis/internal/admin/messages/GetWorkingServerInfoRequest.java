/*
 * Request for one working server in a cluster; formatMessage writes clusterId and then serverId as
 * two consecutive UUIDs.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetWorkingServerInfoRequest implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID serverId;

    public GetWorkingServerInfoRequest(UUID clusterId, UUID serverId)
    {
        this.clusterId = clusterId;
        this.serverId = serverId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_WORKING_SERVER_INFO_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // These UUIDs are positional with no tags, so this order is the body layout; both
        // constructor parameters are UUIDs, so a swapped argument compiles but sends each id in
        // the other's slot.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, serverId);
    }
}
