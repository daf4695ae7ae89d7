/*
 * Request for the internet resources of a security profile in a cluster. It carries the cluster
 * UUID and spName, and formatMessage writes both in that order.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public class GetInternetResourcesRequest implements IServiceMessage {
  private final UUID clusterId;
  private final String spName;

  public GetInternetResourcesRequest(UUID clusterId, String spName) {
    this.clusterId = clusterId;
    this.spName = spName;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INTERNET_RESOURCES_REQUEST;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    encoder.encodeUuid(dst, clusterId);
    // spName follows the cluster UUID as an encoded string; moving it ahead of the UUID would
    // change the payload layout.
    encoder.encodeString(dst, spName);
  }
}
