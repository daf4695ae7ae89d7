/*
 * Request naming a session inside a cluster; formatMessage writes clusterId and then sid as two
 * UUIDs, and getType supplies the matching type constant.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSessionInfoRequest implements IServiceMessage
{
    private final UUID clusterId;
    private final UUID sid;

    public GetSessionInfoRequest(UUID clusterId, UUID sid)
    {
        this.clusterId = clusterId;
        this.sid = sid;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_SESSION_INFO_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // The two UUIDs carry no field tags, so the write order is the layout; swapping these
        // calls would swap the values in each slot.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeUuid(buffer, sid);
    }
}
