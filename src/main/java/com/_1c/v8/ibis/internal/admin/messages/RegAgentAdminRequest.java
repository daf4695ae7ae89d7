/*
 * Request that registers an agent administrator described by an IRegUserInfo; formatMessage hands
 * the whole body to ServiceUtils.formatRegUserInfo.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IRegUserInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

public final class RegAgentAdminRequest implements IServiceMessage
{
    private final IRegUserInfo user;

    public RegAgentAdminRequest(IRegUserInfo user)
    {
        this.user = user;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.REG_AGENT_ADMIN_REQUEST;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // No cluster id precedes the user data: the body is just the encoded user record.
        ServiceUtils.formatRegUserInfo(buffer, encoder, user);
    }
}
