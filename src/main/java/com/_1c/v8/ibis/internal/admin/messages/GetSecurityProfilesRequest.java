/*
 * Request for the security profiles defined in a cluster. formatMessage encodes only the cluster
 * UUID.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSecurityProfilesRequest implements IServiceMessage {
  private final UUID clusterId;

  public GetSecurityProfilesRequest(UUID clusterId) {
    this.clusterId = clusterId;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_SECURITY_PROFILES_REQUEST;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // The payload is one UUID with no profile name or filter.
    encoder.encodeUuid(dst, clusterId);
  }
}
