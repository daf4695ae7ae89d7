package com._1c.v8.swp.codec;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Writes primitive values to a buffer in the service wire format.
 */
public interface IServiceWireEncoder
{
	void encodeByte(ChannelBuffer out, byte value);

	void encodeBoolean(ChannelBuffer out, boolean value);

	/**
	 * Writes the low 16 bits of the value.
	 */
	void encodeShort(ChannelBuffer out, int value);

	void encodeInt(ChannelBuffer out, int value);

	void encodeLong(ChannelBuffer out, long value);

	void encodeDouble(ChannelBuffer out, double value);

	/**
	 * Writes the element count of a list that follows.
	 */
	void encodeSize(ChannelBuffer out, int size);

	/**
	 * A null string is written as an empty one.
	 */
	void encodeString(ChannelBuffer out, String value);

	void encodeUuid(ChannelBuffer out, UUID value);
}
