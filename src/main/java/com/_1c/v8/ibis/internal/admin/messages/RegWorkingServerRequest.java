/*
 * Builds the outgoing request that registers a working server in a cluster. The cluster UUID is
 * written first, then ServiceUtils.formatWorkingServerInfo appends the server description to the
 * same buffer.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IWorkingServerInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class RegWorkingServerRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final IWorkingServerInfo info;

	// Constructors
	public RegWorkingServerRequest (UUID clusterId, IWorkingServerInfo info)
	{
		this.clusterId = clusterId;
		this.info = info;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.REG_WORKING_SERVER_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The cluster UUID must lead, because the server block is appended after it and the byte
		// layout follows call order.
		encoder.encodeUuid (_buffer, clusterId);
		ServiceUtils.formatWorkingServerInfo (_buffer, encoder, info);
	}
}
