/*
 * Hand-encodes admin-service replies with the wire codec and parses them with the message format
 * built over that same codec. The tests check that a reply cut short fails as a format error
 * caused by a codec exception, and that an unknown error name still gives a throwable whose
 * message joins the name and the text.
 */
package com._1c.v8.swp.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com._1c.v8.ibis.internal.admin.AgentAdminConnectionProxy;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.service.V8ServiceFormatException;
import com._1c.v8.ibis.swp.ISwpV8MessageFormatFactory;
import com._1c.v8.ibis.transport.IV8MessageFormat;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.junit.Test;

/**
 * The admin service's message format over the wire codec, on replies that the server could send.
 */
public class WireFormatTest
{
	private final ServiceWireCodec codec = new ServiceWireCodec();
	/**
	 * The format is made from the codec, so the codec's declaration must stay above it, where its
	 * initializer has already run.
	 */
	private final IV8MessageFormat format =
		((ISwpV8MessageFormatFactory)AgentAdminConnectionProxy.FORMAT_FACTORY).createFormat(codec);

	@Test
	public void truncatedReplyIsAFormatError()
	{
		ChannelBuffer reply = ChannelBuffers.dynamicBuffer();
		codec.encodeByte(reply, IServiceMessage.MessageType.GET_CLUSTERS_RESPONSE.raw());
		codec.encodeSize(reply, 1);
		codec.encodeUuid(reply, UUID.randomUUID());
		codec.encodeInt(reply, 60);
		codec.encodeString(reply, "srv1");
		// Dropping the last two bytes ends the reply inside the string written last, so parsing
		// runs out of bytes.
		ChannelBuffer truncated = reply.slice(0, reply.readableBytes() - 2);
		try
		{
			format.parseMessage(truncated);
			fail("a truncated reply was parsed");
		}
		catch (V8ServiceFormatException e)
		{
			assertTrue(e.getCause() instanceof ServiceWireCodecException);
		}
	}

	@Test
	public void errorThatTheResolverDoesNotKnowKeepsNameAndMessage() throws V8ServiceFormatException
	{
		ChannelBuffer error = ChannelBuffers.dynamicBuffer();
		codec.encodeString(error, "v8.service.Other#Failure");
		codec.encodeString(error, "disk full");
		Throwable t = format.parseThrowable(error);
		assertEquals("v8.service.Other#Failure: disk full", t.getMessage());
	}
}
