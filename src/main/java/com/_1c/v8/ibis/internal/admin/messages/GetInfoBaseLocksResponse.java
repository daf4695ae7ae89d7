/*
 * Holds the reply to an infobase locks request as a list of lock descriptions. parseMessage
 * decodes that list with ServiceUtils.parseObjectLocks and wraps it, and getResult returns the
 * stored list itself rather than a copy. Like the other replies here, this message is only read
 * from the wire, never written.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IObjectLockInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInfoBaseLocksResponse implements IServiceMessage {
  private final List<IObjectLockInfo> result;

  public GetInfoBaseLocksResponse(List<IObjectLockInfo> result) {
    this.result = result;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INFOBASE_LOCKS_RESPONSE;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Only decoding is supported, so formatting always throws.
    throw new UnsupportedOperationException();
  }

  public List<IObjectLockInfo> getResult() {
    return result;
  }

  public static GetInfoBaseLocksResponse parseMessage(ChannelBuffer src,
      IServiceWireDecoder decoder) throws ServiceWireCodecException {
    // GetLocksResponse calls the same parser, so both lock replies expect the same list layout on
    // the wire. Any codec error propagates before a response is built.
    List<IObjectLockInfo> result = ServiceUtils.parseObjectLocks(src, decoder);
    return new GetInfoBaseLocksResponse(result);
  }
}
