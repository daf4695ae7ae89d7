/*
 * Request for the working processes of one server in a cluster. It keeps two UUIDs, and
 * formatMessage writes them as the entire payload.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetServerWorkingProcessesRequest implements IServiceMessage {
  private final UUID clusterId;
  private final UUID serverId;

  public GetServerWorkingProcessesRequest(UUID clusterId, UUID serverId) {
    this.clusterId = clusterId;
    this.serverId = serverId;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_SERVER_WORKING_PROCESSES_REQUEST;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // The cluster UUID precedes the server UUID; the encoded layout follows this call order.
    encoder.encodeUuid(dst, clusterId);
    encoder.encodeUuid(dst, serverId);
  }
}
