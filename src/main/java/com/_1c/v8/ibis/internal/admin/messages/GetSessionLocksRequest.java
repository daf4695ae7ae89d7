/*
 * Request for the object locks of one session, scoped by cluster and infobase. formatMessage
 * writes three UUIDs in a fixed order: clusterId, infoBaseId, sid.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSessionLocksRequest implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID infoBaseId;
    private final UUID sid;

    public GetSessionLocksRequest(UUID clusterId, UUID infoBaseId, UUID sid)
    {
        this.clusterId = clusterId;
        this.infoBaseId = infoBaseId;
        this.sid = sid;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_SESSION_LOCKS_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Fields are positional with no tags, so this sequence is the layout; all three
        // constructor parameters are UUIDs, so a swapped argument still compiles but sends an id
        // in the wrong slot.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, infoBaseId);
        encoder.encodeUuid(buffer, sid);
    }
}
