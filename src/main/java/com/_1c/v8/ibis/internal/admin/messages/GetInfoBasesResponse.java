/*
 * Reply listing the full descriptions of a cluster's infobases. parseMessage decodes the list with
 * ServiceUtils.parseInfoBaseInfos and stores it, and getResult returns that stored list. The
 * message can be decoded but not encoded.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBasesResponse implements IServiceMessage {
  private final List<IInfoBaseInfo> result;

  public GetInfoBasesResponse(List<IInfoBaseInfo> result) {
    this.result = result;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INFOBASES_RESPONSE;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Encoding is rejected, so this reply can only be obtained by parsing or by direct
    // construction.
    throw new UnsupportedOperationException();
  }

  public List<IInfoBaseInfo> getResult() {
    return result;
  }

  public static GetInfoBasesResponse parseMessage(ChannelBuffer src, IServiceWireDecoder decoder)
      throws ServiceWireCodecException {
    // The list parser is separate from the single-item parseInfoBaseInfo that
    // GetInfoBaseInfoResponse uses. Any ServiceWireCodecException from it propagates unchanged.
    final List<IInfoBaseInfo> result = ServiceUtils.parseInfoBaseInfos(src, decoder);
    return new GetInfoBasesResponse(result);
  }

}
