/*
 * Reply that is only received, holding a single IAssignmentRuleInfo. parseMessage decodes it with
 * ServiceUtils.parseAssignmentRuleInfo and wraps it, getResult returns it, and formatMessage
 * throws because the reply is not encoded here.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IAssignmentRuleInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetAssignmentRuleInfoResponse
    implements IServiceMessage
{
    private final IAssignmentRuleInfo result;

    public GetAssignmentRuleInfoResponse(IAssignmentRuleInfo result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_ASSIGNMENT_RULE_INFO_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding this reply is not supported; the call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public IAssignmentRuleInfo getResult()
    {
        return result;
    }

    public static GetAssignmentRuleInfoResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // One rule is decoded here, not a list; a codec failure propagates as
        // ServiceWireCodecException.
        IAssignmentRuleInfo rule = ServiceUtils.parseAssignmentRuleInfo(buffer, decoder);
        return new GetAssignmentRuleInfoResponse(rule);
    }
}
