/*
 * Builds the outgoing request that registers a cluster administrator. formatMessage writes the
 * cluster UUID, then ServiceUtils.formatRegUserInfo appends the user details to the same buffer.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IRegUserInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class RegClusterAdminRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final IRegUserInfo user;

	// Constructors
	public RegClusterAdminRequest (UUID clusterId, IRegUserInfo user)
	{
		this.clusterId = clusterId;
		this.user = user;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.REG_CLUSTER_ADMIN_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The cluster UUID goes first and the user block follows it; the wire layout is exactly
		// this call order, so reordering the calls changes the message format.
		encoder.encodeUuid (_buffer, clusterId);
		ServiceUtils.formatRegUserInfo (_buffer, encoder, user);
	}
}
