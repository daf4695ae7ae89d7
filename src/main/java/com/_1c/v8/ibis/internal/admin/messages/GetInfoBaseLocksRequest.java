/*
 * Request for the locks held in one infobase of one cluster. formatMessage writes the two stored
 * UUIDs as the whole payload, and getType tags the message as a locks request.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseLocksRequest implements IServiceMessage {
  private final UUID clusterId;
  private final UUID infobaseId;

  public GetInfoBaseLocksRequest(UUID clusterId, UUID infobaseId) {
    this.clusterId = clusterId;
    this.infobaseId = infobaseId;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INFOBASE_LOCKS_REQUEST;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Cluster UUID first, then infobase UUID; swapping these calls changes the byte layout.
    encoder.encodeUuid(dst, clusterId);
    encoder.encodeUuid(dst, infobaseId);
  }
}
