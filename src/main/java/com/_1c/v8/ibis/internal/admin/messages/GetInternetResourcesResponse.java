/*
 * Reply listing the internet resources of a security profile. parseMessage decodes them with
 * ServiceUtils.parseSecurityProfileInternetResources, and getResult returns the stored list even
 * though the field is named resources. Like the other replies here, it is built by parsing and
 * cannot be encoded.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileInternetResource;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetInternetResourcesResponse implements IServiceMessage {
  /**
   * This is the same list that getResult exposes; the constructor keeps the reference it is given
   * rather than a copy.
   */
  private final List<ISecurityProfileInternetResource> resources;

  public GetInternetResourcesResponse(List<ISecurityProfileInternetResource> resources) {
    this.resources = resources;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_INTERNET_RESOURCES_RESPONSE;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Encoding is not supported for this reply; every call throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  public List<ISecurityProfileInternetResource> getResult() {
    return resources;
  }

  public static GetInternetResourcesResponse parseMessage(ChannelBuffer src,
      IServiceWireDecoder decoder) throws ServiceWireCodecException {
    // A ServiceWireCodecException raised while reading the list is passed straight to the caller.
    List<ISecurityProfileInternetResource> result = ServiceUtils.parseSecurityProfileInternetResources(src, decoder);
    return new GetInternetResourcesResponse(result);
  }
}
