/*
 * Builds the outgoing request that unregisters a cluster; its body is just the cluster UUID.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class UnregClusterRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;

	// Constructors
	public UnregClusterRequest (UUID clusterId)
	{
		this.clusterId = clusterId;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.UNREG_CLUSTER_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The single UUID is the whole payload; the constructor does not check clusterId, so a
		// null value reaches the encoder as is.
		encoder.encodeUuid (_buffer, clusterId);
	}
}
