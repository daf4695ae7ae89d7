/*
 * Wraps the decoded reply to a GET_INFOBASE_INFO_RESPONSE message: parseMessage reads one infobase
 * description from the buffer through ServiceUtils and stores it, and getResult hands it back. The
 * message works only in the decoding direction, and getType gives the fixed type that identifies
 * it.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import org.jboss.netty.buffer.ChannelBuffer;

public class GetInfoBaseInfoResponse implements IServiceMessage {

  private final IInfoBaseInfo result;

  public GetInfoBaseInfoResponse(IInfoBaseInfo result) {
    this.result = result;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INFOBASE_INFO_RESPONSE;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Writing this reply to a buffer is not supported, so every call throws.
    throw new UnsupportedOperationException();
  }

  public IInfoBaseInfo getResult() {
    return result;
  }

  /**
   * The declared return type is IV8Message rather than this class, so a caller that needs
   * getResult must cast the value it gets back.
   */
  public static IV8Message parseMessage(ChannelBuffer src, IServiceWireDecoder decoder)
      throws ServiceWireCodecException {
    // Decoding is left entirely to ServiceUtils; a ServiceWireCodecException from it propagates
    // unchanged and no response object is created.
    final IInfoBaseInfo result = ServiceUtils.parseInfoBaseInfo(src, decoder);
    return new GetInfoBaseInfoResponse(result);
  }

}
