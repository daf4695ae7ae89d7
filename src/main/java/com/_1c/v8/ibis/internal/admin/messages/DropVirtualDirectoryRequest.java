/*
 * Outgoing admin request that asks to drop a virtual directory; the constructor captures the
 * target fields, and formatMessage serializes them after getType has tagged the message.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class DropVirtualDirectoryRequest
    implements IServiceMessage
{
    private final UUID clusterId;
    private final String spName;
    private final String alias;

    public DropVirtualDirectoryRequest(UUID clusterId, String spName, String alias)
    {
        this.clusterId = clusterId;
        this.spName = spName;
        this.alias = alias;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.DROP_VIRTUAL_DIRECTORY_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Fields are written by position with no names, so the order cluster UUID, spName, alias
        // must match what the receiver reads.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeString(buffer, spName);
        encoder.encodeString(buffer, alias);
    }
}
