/*
 * Outgoing request for the applications allowed under the spName entry of a cluster; the
 * constructor stores both values and formatMessage writes them as the body.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class GetAllowedApplicationsRequest
    implements IServiceMessage
{
    private final UUID clusterId;
    private final String spName;

    public GetAllowedApplicationsRequest(UUID clusterId, String spName)
    {
        this.clusterId = clusterId;
        this.spName = spName;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_ALLOWED_APPLICATIONS_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Order matters on the wire: cluster UUID first, then spName.
        encoder.encodeUuid(buffer, clusterId);
        encoder.encodeString(buffer, this.spName);
    }
}
