/*
 * Request for the agent administrator list that takes no parameters: getType supplies the tag and
 * formatMessage writes nothing, so the message body is empty.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetAgentAdminsRequest
    implements IServiceMessage
{
    @Override
    public MessageType getType()
    {
        return MessageType.GET_AGENT_ADMINS_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
    }
}
