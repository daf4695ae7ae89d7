/*
 * Builds the outgoing request that updates an infobase from its short description. The cluster
 * UUID is written first, then ServiceUtils.formatInfoBaseInfoShort appends the IInfoBaseInfoShort
 * fields.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseInfoShort;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class UpdateInfoBaseShortRequest
	implements IServiceMessage
{
	// Private Fields
	private final UUID clusterId;
	private final IInfoBaseInfoShort info;

	// Constructors
	public UpdateInfoBaseShortRequest (UUID clusterId, IInfoBaseInfoShort info)
	{
		this.clusterId = clusterId;
		this.info = info;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.UPDATE_INFOBASE_SHORT_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// This body starts with the same cluster UUID as UpdateInfoBaseRequest. The two differ
		// only in message type and in which infobase formatter follows, so getType must match the
		// body written here.
		encoder.encodeUuid (_buffer, clusterId);
		ServiceUtils.formatInfoBaseInfoShort (_buffer, encoder, info);
	}
}
