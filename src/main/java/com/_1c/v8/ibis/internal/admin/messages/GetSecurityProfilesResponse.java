/*
 * Reply carrying a cluster's security profiles as a list. parseMessage decodes them with
 * ServiceUtils.parseSecurityProfiles, and getResult returns the stored list, whose field is named
 * profiles. The message can only be decoded.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfile;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetSecurityProfilesResponse implements IServiceMessage {
  private final List<ISecurityProfile> profiles;

  public GetSecurityProfilesResponse(List<ISecurityProfile> profiles) {
    this.profiles = profiles;
  }

  @Override
  public MessageType getType() {
    return MessageType.GET_SECURITY_PROFILES_RESPONSE;
  }

  @Override
  public void formatMessage(ChannelBuffer dst, IServiceWireEncoder encoder) {
    // Formatting is unsupported and always throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  public List<ISecurityProfile> getResult() {
    return profiles;
  }

  public static GetSecurityProfilesResponse parseMessage(ChannelBuffer src,
      IServiceWireDecoder decoder) throws ServiceWireCodecException {
    // Any decoding error propagates as ServiceWireCodecException, and no response object is
    // created.
    List<ISecurityProfile> result = ServiceUtils.parseSecurityProfiles(src, decoder);
    return new GetSecurityProfilesResponse(result);
  }
}
