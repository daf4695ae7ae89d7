/*
 * Builds the outgoing request that deletes an assignment rule. The rule is identified by three
 * UUIDs, for cluster, server and rule, which formatMessage writes one after another.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class UnregAssignmentRuleRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final UUID serverId;
	private final UUID ruleId;

	// Constructors
	public UnregAssignmentRuleRequest (UUID clusterId, UUID serverId, UUID ruleId)
	{
		this.clusterId = clusterId;
		this.serverId = serverId;
		this.ruleId = ruleId;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.UNREG_ASSIGNMENT_RULE_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The three UUIDs go in a fixed order: cluster, server, rule. All three have the same
		// type, so a wrong argument order in the constructor still encodes without any error.
		encoder.encodeUuid (_buffer, clusterId);
		encoder.encodeUuid (_buffer, serverId);
		encoder.encodeUuid (_buffer, ruleId);
	}
}
