/*
 * Reply that is only received, listing ISecurityProfileApplication entries. The static
 * parseMessage reads the body via ServiceUtils.parseSecurityProfileApplications and wraps the list
 * in a new response, which callers unpack with getResult; formatMessage throws, since this reply
 * is only decoded here.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileApplication;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetAllowedApplicationsResponse
    implements IServiceMessage
{
    private final List<ISecurityProfileApplication> apps;

    public GetAllowedApplicationsResponse(List<ISecurityProfileApplication> apps)
    {
        this.apps = apps;
    }

    @Override
    public IServiceMessage.MessageType getType()
    {
        return IServiceMessage.MessageType.GET_ALLOWED_APPLICATIONS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // No encoding path exists for this reply; calling this throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public List<ISecurityProfileApplication> getResult()
    {
        return apps;
    }

    public static GetAllowedApplicationsResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // All field parsing lives in the shared helper, and its ServiceWireCodecException passes
        // straight through to the caller.
        List<ISecurityProfileApplication> result = ServiceUtils.parseSecurityProfileApplications(buffer, decoder);
        return new GetAllowedApplicationsResponse(result);
    }

}
