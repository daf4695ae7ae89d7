/*
 * Reply that is only received, holding a list of ISecurityProfileAddIn entries. parseMessage
 * decodes the body with ServiceUtils.parseSecurityProfileAddIns and wraps the list, getResult
 * hands that same list to the caller, and formatMessage throws because the reply is not encoded on
 * this side.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileAddIn;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetAllowedAddInsResponse
    implements IServiceMessage
{
    private final List<ISecurityProfileAddIn> addIns;

    public GetAllowedAddInsResponse(List<ISecurityProfileAddIn> addIns)
    {
        this.addIns = addIns;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_ALLOWED_ADDINS_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding is unsupported: a call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public List<ISecurityProfileAddIn> getResult()
    {
        return addIns;
    }

    public static GetAllowedAddInsResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Decoding errors surface as ServiceWireCodecException from the helper, so no half-filled
        // response is created.
        List<ISecurityProfileAddIn> result = ServiceUtils.parseSecurityProfileAddIns(buffer, decoder);
        return new GetAllowedAddInsResponse(result);
    }

}
