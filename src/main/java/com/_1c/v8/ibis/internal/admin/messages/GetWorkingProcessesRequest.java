/*
 * Request for the working processes of one cluster; the body is just the cluster UUID that
 * formatMessage writes, and getType supplies the matching constant.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetWorkingProcessesRequest implements IServiceMessage
{
    private final UUID clusterId;

    public GetWorkingProcessesRequest(UUID clusterId)
    {
        this.clusterId = clusterId;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_WORKING_PROCESSES_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Sole field, so the encoded body is this single UUID.
        encoder.encodeUuid(buffer, clusterId);
    }
}
