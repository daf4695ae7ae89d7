/*
 * Reply that is only received, carrying a list of IAssignmentRuleInfo entries. parseMessage
 * decodes them with ServiceUtils.parseAssignmentRuleInfos and wraps the list; getResult exposes
 * it, and formatMessage throws since the reply is not encoded here.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IAssignmentRuleInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetAssignmentRulesResponse
    implements IServiceMessage
{
    private final List<IAssignmentRuleInfo> result;

    public GetAssignmentRulesResponse(List<IAssignmentRuleInfo> result)
    {
        this.result = result;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_ASSIGNMENT_RULES_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Encoding is unsupported and throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public List<IAssignmentRuleInfo> getResult()
    {
        return result;
    }

    /**
     * Unlike its sibling parsers, this returns the wider IV8Message type, so a caller must cast to
     * GetAssignmentRulesResponse to reach getResult; a codec failure propagates as
     * ServiceWireCodecException.
     */
    public static IV8Message parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        List<IAssignmentRuleInfo> rules = ServiceUtils.parseAssignmentRuleInfos(buffer, decoder);
        return new GetAssignmentRulesResponse(rules);
    }
}
