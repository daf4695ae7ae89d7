/*
 * A decoder holds its position in the buffer itself, so values must be read in the order they were
 * written.
 */
package com._1c.v8.swp.codec;

import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Reads the values that IServiceWireEncoder writes. A buffer that ends before the value does gives
 * ServiceWireCodecException.
 */
public interface IServiceWireDecoder
{
	byte decodeByte(ChannelBuffer in) throws ServiceWireCodecException;

	boolean decodeBoolean(ChannelBuffer in) throws ServiceWireCodecException;

	/**
	 * Reads what encodeShort writes, as 0 to 65535.
	 */
	int decodeUnsignedShort(ChannelBuffer in) throws ServiceWireCodecException;

	int decodeInt(ChannelBuffer in) throws ServiceWireCodecException;

	long decodeLong(ChannelBuffer in) throws ServiceWireCodecException;

	double decodeDouble(ChannelBuffer in) throws ServiceWireCodecException;

	/**
	 * Reads the count that encodeSize writes before a list.
	 */
	int decodeSize(ChannelBuffer in) throws ServiceWireCodecException;

	/**
	 * A null string written by the encoder reads back as an empty one.
	 */
	String decodeString(ChannelBuffer in) throws ServiceWireCodecException;

	UUID decodeUuid(ChannelBuffer in) throws ServiceWireCodecException;
}
