/*
 * Reply holding the short form of one infobase's description. parseMessage decodes it with
 * ServiceUtils.parseInfoBaseInfoShort and wraps the result, and getResult returns that object. Its
 * counterpart GetInfoBaseInfoResponse carries the full description through a different parser.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseInfoShort;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseShortInfoResponse implements IServiceMessage {

  private final IInfoBaseInfoShort result;

  public GetInfoBaseShortInfoResponse(IInfoBaseInfoShort result) {
    this.result = result;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INFOBASE_SHORT_INFO_RESPONSE;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Formatting is not supported; every call throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  public IInfoBaseInfoShort getResult() {
    return result;
  }

  public static GetInfoBaseShortInfoResponse parseMessage(ChannelBuffer src,
      IServiceWireDecoder decoder) throws ServiceWireCodecException {
    // Unlike GetInfoBaseInfoResponse, this method returns the concrete response type, so callers
    // can use getResult without a cast.
    final IInfoBaseInfoShort result = ServiceUtils.parseInfoBaseInfoShort(src, decoder);
    return new GetInfoBaseShortInfoResponse(result);
  }
}
