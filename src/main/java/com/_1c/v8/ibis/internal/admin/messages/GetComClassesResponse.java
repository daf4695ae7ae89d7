/*
 * Decoded reply carrying the COM classes of a security profile. parseMessage reads the list
 * through ServiceUtils and passes it to the package-private constructor, so code outside this
 * package gets instances only by parsing. getResult exposes the stored list, and encoding throws.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileCOMClass;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetComClassesResponse implements IServiceMessage
{

	private final List<ISecurityProfileCOMClass> comClasses;

	/**
	 * Package-private, so code outside this package obtains instances through parseMessage.
	 */
	GetComClassesResponse(List<ISecurityProfileCOMClass> comClasses)
	{
		this.comClasses = comClasses;
	}

	@Override
	public MessageType getType()
	{
		return MessageType.GET_COM_CLASSES_RESPONSE;
	}

	@Override
	public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
	{
		// Only decoding is supported for responses.
		throw new UnsupportedOperationException();
	}

	public List<ISecurityProfileCOMClass> getResult()
	{
		return this.comClasses;
	}

	public static GetComClassesResponse parseMessage(final ChannelBuffer buffer, final IServiceWireDecoder decoder)
		throws ServiceWireCodecException
	{
		final List<ISecurityProfileCOMClass> result = ServiceUtils.parseSecurityProfileCOMClasses(buffer, decoder);
		return new GetComClassesResponse(result);
	}

}
