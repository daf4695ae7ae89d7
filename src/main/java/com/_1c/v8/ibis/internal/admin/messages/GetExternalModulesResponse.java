/*
 * Decoded reply listing the external modules of a security profile. parseMessage lets ServiceUtils
 * read the list and wraps it in a new instance, and getResult returns the stored list without
 * copying it. formatMessage throws, so the type is used only for incoming data.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileExternalModule;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public class GetExternalModulesResponse implements IServiceMessage
{

	private final List<ISecurityProfileExternalModule> modules;

	public GetExternalModulesResponse(List<ISecurityProfileExternalModule> modules)
	{
		this.modules = modules;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_EXTERNAL_MODULES_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Calling this always throws UnsupportedOperationException, so a response must not be
		// passed to an encoding path.
		throw new UnsupportedOperationException();
	}

	public List<ISecurityProfileExternalModule> getResult()
	{
		return this.modules;
	}

	public static GetExternalModulesResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{
		// Decoder errors propagate to the caller unwrapped.
		final List<ISecurityProfileExternalModule> result = ServiceUtils.parseSecurityProfileExternalModules(buffer, decoder);
		return new GetExternalModulesResponse(result);
	}

}
