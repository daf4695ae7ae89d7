package com._1c.v8.ibis.transport;

import com._1c.v8.ibis.service.V8ServiceFormatException;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Turns the messages of one service and the errors that its server reports into bytes and back.
 */
public interface IV8MessageFormat
{
	ChannelBuffer formatMessage(IV8Message message) throws V8ServiceFormatException;

	IV8Message parseMessage(ChannelBuffer buffer) throws V8ServiceFormatException;

	ChannelBuffer formatThrowable(Throwable t);

	Throwable parseThrowable(ChannelBuffer buffer) throws V8ServiceFormatException;
}
