package com._1c.v8.ibis.swp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

/**
 * One frame of the connection protocol, read and written the same way by both ends: the kind byte,
 * the payload length as a big-endian int, then the payload. With deflate the payload is the body
 * compressed by Deflater, else the body itself.
 * <p>
 * A connection opens with OPEN_SERVICE (service name, version and encoding as wire strings), which
 * the server answers with SERVICE_STARTED (no body) or SERVICE_REFUSED (the reason as a wire
 * string); these two frames are never compressed. Then each MESSAGE from the client (a message
 * format's bytes) gets one reply: a MESSAGE, NO_REPLY (no body) for a request without a response
 * type, or ERROR (a throwable in the format's throwable encoding).
 */
public final class Frame
{
	public static final byte OPEN_SERVICE = 1;
	public static final byte SERVICE_STARTED = 2;
	public static final byte SERVICE_REFUSED = 3;
	public static final byte MESSAGE = 4;
	public static final byte NO_REPLY = 5;
	public static final byte ERROR = 6;

	/**
	 * The encoding, named in OPEN_SERVICE, whose frames after SERVICE_STARTED are compressed.
	 */
	public static final String DEFLATE = "deflate"; //$NON-NLS-1$

	private final byte kind;
	private final ChannelBuffer body;

	public Frame(byte kind, ChannelBuffer body)
	{
		this.kind = kind;
		this.body = body;
	}

	public byte getKind()
	{
		return kind;
	}

	public ChannelBuffer getBody()
	{
		return body;
	}

	public void write(OutputStream out, boolean deflate) throws IOException
	{
		byte[] payload = new byte[body.readableBytes()];
		body.getBytes(body.readerIndex(), payload);
		if (deflate)
		{
			ByteArrayOutputStream compressed = new ByteArrayOutputStream();
			DeflaterOutputStream deflating = new DeflaterOutputStream(compressed);
			deflating.write(payload);
			deflating.close();
			payload = compressed.toByteArray();
		}
		// One write per frame, so that a frame never waits on the peer's acknowledgement of its head.
		ByteArrayOutputStream frame = new ByteArrayOutputStream(5 + payload.length);
		DataOutputStream data = new DataOutputStream(frame);
		data.writeByte(kind);
		data.writeInt(payload.length);
		data.write(payload);
		out.write(frame.toByteArray());
		out.flush();
	}

	/**
	 * @throws java.io.EOFException if the stream ends before the frame does.
	 */
	public static Frame read(InputStream in, boolean deflate) throws IOException
	{
		DataInputStream data = new DataInputStream(in);
		byte kind = data.readByte();
		int length = data.readInt();
		if (length < 0)
			throw new IOException("bad frame length: " + length); //$NON-NLS-1$
		byte[] payload = new byte[length];
		data.readFully(payload);
		if (deflate)
		{
			// The stream ends with the compressed body; data that ends before it gives EOFException.
			InputStream inflating = new InflaterInputStream(new ByteArrayInputStream(payload));
			ByteArrayOutputStream inflated = new ByteArrayOutputStream();
			byte[] chunk = new byte[4096];
			for (int n = inflating.read(chunk); n != -1; n = inflating.read(chunk))
			{
				inflated.write(chunk, 0, n);
			}
			inflating.close();
			payload = inflated.toByteArray();
		}
		return new Frame(kind, ChannelBuffers.wrappedBuffer(payload));
	}
}
