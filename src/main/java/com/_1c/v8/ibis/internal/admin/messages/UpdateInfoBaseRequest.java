/*
 * Builds the outgoing request that updates an infobase in a cluster. formatMessage writes the
 * cluster UUID, then ServiceUtils.formatInfoBaseInfo appends the full infobase description.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class UpdateInfoBaseRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final IInfoBaseInfo info;

	// Constructors
	public UpdateInfoBaseRequest (UUID clusterId, IInfoBaseInfo info)
	{
		this.clusterId = clusterId;
		this.info = info;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.UPDATE_INFOBASE_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// The full IInfoBaseInfo form follows the UUID; UpdateInfoBaseShortRequest sends the same
		// leading cluster UUID followed by the short form instead.
		encoder.encodeUuid (_buffer, clusterId);
		ServiceUtils.formatInfoBaseInfo (_buffer, encoder, info);
	}
}
