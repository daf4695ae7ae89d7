/*
 * Builds the outgoing request that registers a cluster, holding an IClusterInfo whose
 * serialisation is handed entirely to ServiceUtils.formatClusterInfo.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IClusterInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

public final class RegClusterRequest
	implements IServiceMessage
{
	// Private Fields
	private final IClusterInfo info;

	// Constructors
	public RegClusterRequest (IClusterInfo info)
	{
		this.info = info;
	}

	// IServiceMessage Members
	public MessageType getType ()
	{
		return MessageType.REG_CLUSTER_REQUEST;
	}

	public void formatMessage (ChannelBuffer _buffer, IServiceWireEncoder encoder)
	{
		// Unlike the cluster-scoped requests in this package, no cluster UUID comes before the
		// info, so the whole body is whatever formatClusterInfo writes.
		ServiceUtils.formatClusterInfo (_buffer, encoder, info);
	}
}
