package com._1c.v8.swp.codec;

import java.nio.charset.Charset;
import java.util.UUID;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * The service wire format: numbers are big-endian of fixed width (short 2 bytes, int and size 4,
 * long and double 8), a boolean is one byte, a UUID is its two longs, and a string is its UTF-8
 * length as a size followed by its UTF-8 bytes. The codec holds no state, so one instance may
 * serve any number of buffers and threads.
 */
public final class ServiceWireCodec implements IServiceWireCodec
{
	private static final Charset UTF8 = Charset.forName("UTF-8"); //$NON-NLS-1$

	@Override
	public void encodeByte(ChannelBuffer out, byte value)
	{
		out.writeByte(value);
	}

	@Override
	public void encodeBoolean(ChannelBuffer out, boolean value)
	{
		out.writeByte(value ? 1 : 0);
	}

	@Override
	public void encodeShort(ChannelBuffer out, int value)
	{
		out.writeShort(value);
	}

	@Override
	public void encodeInt(ChannelBuffer out, int value)
	{
		out.writeInt(value);
	}

	@Override
	public void encodeLong(ChannelBuffer out, long value)
	{
		out.writeLong(value);
	}

	@Override
	public void encodeDouble(ChannelBuffer out, double value)
	{
		out.writeDouble(value);
	}

	@Override
	public void encodeSize(ChannelBuffer out, int size)
	{
		out.writeInt(size);
	}

	@Override
	public void encodeString(ChannelBuffer out, String value)
	{
		byte[] bytes = value == null ? new byte[0] : value.getBytes(UTF8);
		encodeSize(out, bytes.length);
		out.writeBytes(bytes);
	}

	@Override
	public void encodeUuid(ChannelBuffer out, UUID value)
	{
		out.writeLong(value.getMostSignificantBits());
		out.writeLong(value.getLeastSignificantBits());
	}

	@Override
	public byte decodeByte(ChannelBuffer in) throws ServiceWireCodecException
	{
		require(in, 1);
		return in.readByte();
	}

	@Override
	public boolean decodeBoolean(ChannelBuffer in) throws ServiceWireCodecException
	{
		return decodeByte(in) != 0;
	}

	@Override
	public int decodeUnsignedShort(ChannelBuffer in) throws ServiceWireCodecException
	{
		require(in, 2);
		return in.readUnsignedShort();
	}

	@Override
	public int decodeInt(ChannelBuffer in) throws ServiceWireCodecException
	{
		require(in, 4);
		return in.readInt();
	}

	@Override
	public long decodeLong(ChannelBuffer in) throws ServiceWireCodecException
	{
		require(in, 8);
		return in.readLong();
	}

	@Override
	public double decodeDouble(ChannelBuffer in) throws ServiceWireCodecException
	{
		require(in, 8);
		return in.readDouble();
	}

	@Override
	public int decodeSize(ChannelBuffer in) throws ServiceWireCodecException
	{
		int size = decodeInt(in);
		if (size < 0)
			throw new ServiceWireCodecException("negative size: " + size); //$NON-NLS-1$
		return size;
	}

	@Override
	public String decodeString(ChannelBuffer in) throws ServiceWireCodecException
	{
		int length = decodeSize(in);
		require(in, length);
		byte[] bytes = new byte[length];
		in.readBytes(bytes);
		return new String(bytes, UTF8);
	}

	@Override
	public UUID decodeUuid(ChannelBuffer in) throws ServiceWireCodecException
	{
		long most = decodeLong(in);
		return new UUID(most, decodeLong(in));
	}

	private static void require(ChannelBuffer in, int length) throws ServiceWireCodecException
	{
		if (in.readableBytes() < length)
			throw new ServiceWireCodecException("buffer truncated: " + length + " bytes needed, " //$NON-NLS-1$ //$NON-NLS-2$
					+ in.readableBytes() + " left"); //$NON-NLS-1$
	}
}
