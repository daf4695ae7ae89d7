/*
 * Reply to an infobase sessions request, carrying a list of session descriptions. parseMessage
 * turns the buffer into that list with ServiceUtils.parseSessionInfos, and getResult returns the
 * same list reference the constructor received. Encoding is not implemented, so instances are
 * meant to be produced by parsing.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISessionInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseSessionsResponse implements IServiceMessage {
  private final List<ISessionInfo> result;

  public GetInfoBaseSessionsResponse(List<ISessionInfo> result) {
    this.result = result;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INFOBASE_SESSIONS_RESPONSE;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Throws on every call, because this reply is only ever decoded.
    throw new UnsupportedOperationException();
  }

  public List<ISessionInfo> getResult() {
    return result;
  }

  public static GetInfoBaseSessionsResponse parseMessage(ChannelBuffer src,
      IServiceWireDecoder decoder) throws ServiceWireCodecException {
    // A decoding failure surfaces as ServiceWireCodecException from this call, and no response is
    // created.
    List<ISessionInfo> result = ServiceUtils.parseSessionInfos(src, decoder);
    return new GetInfoBaseSessionsResponse(result);
  }
}
