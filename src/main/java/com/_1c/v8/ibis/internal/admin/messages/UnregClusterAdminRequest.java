/*
 * Builds the outgoing request that removes a cluster administrator. It writes the cluster UUID and
 * then the administrator's name as a string to the buffer.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class UnregClusterAdminRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final String name;

	// Constructors
	public UnregClusterAdminRequest (UUID clusterId, String name)
	{
		this.clusterId = clusterId;
		this.name = name;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.UNREG_CLUSTER_ADMIN_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The cluster UUID comes before the name, so this layout differs from
		// UnregAgentAdminRequest, which sends the name alone.
		encoder.encodeUuid (_buffer, clusterId);
		encoder.encodeString (_buffer, this.name);
	}
}
