/*
 * Request for short descriptions of all infobases in a cluster. It serialises nothing but the
 * cluster UUID.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBasesShortRequest implements IServiceMessage {
  private final UUID clusterId;

  public GetInfoBasesShortRequest(UUID clusterId) {
    this.clusterId = clusterId;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INFOBASES_SHORT_REQUEST;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // The payload matches GetInfoBasesRequest byte for byte; only the message type tells the two
    // requests apart.
    encoder.encodeUuid(dst, clusterId);
  }
}
