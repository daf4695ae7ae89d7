/*
 * Request for the virtual directories tied to spName within a cluster; formatMessage writes the
 * cluster UUID followed by spName as an encoded string. The class is not declared final, so it can
 * be subclassed.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class GetVirtualDirectoriesRequest implements IServiceMessage
{
    private final UUID clusterId;
    private final String spName;

    public GetVirtualDirectoriesRequest(UUID clusterId, String spName)
    {
        this.clusterId = clusterId;
        this.spName = spName;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_VIRTUAL_DIRECTORIES_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        encoder.encodeUuid(buffer, clusterId);
        // The UUID goes first and the string second; reordering these calls would shift every byte
        // after the first field.
        encoder.encodeString(buffer, spName);
    }
}
