/*
 * Cluster-wide lock request whose only payload is the cluster UUID. Unlike
 * GetInfoBaseLocksRequest, it names no infobase.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetLocksRequest implements IServiceMessage {
  private final UUID clusterId;

  public GetLocksRequest(UUID clusterId) {
    this.clusterId = clusterId;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_LOCKS_REQUEST;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // A single UUID makes up the whole payload.
    encoder.encodeUuid(dst, clusterId);
  }
}
