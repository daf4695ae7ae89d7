/*
 * Decoded reply listing the virtual-directory entries of a security profile. parseMessage reads
 * the list via ServiceUtils.parseSecurityProfileVirtualDirectories and wraps it, and getResult
 * returns it. Encoding is unsupported, as formatMessage throws UnsupportedOperationException.
 */
package com._1c.v8.ibis.internal.admin.messages;

import com._1c.v8.ibis.admin.ISecurityProfileVirtualDirectory;
import com._1c.v8.ibis.internal.admin.IServiceMessage;
import com._1c.v8.ibis.internal.admin.ServiceUtils;
import com._1c.v8.swp.codec.IServiceWireDecoder;
import com._1c.v8.swp.codec.IServiceWireEncoder;
import com._1c.v8.swp.codec.ServiceWireCodecException;

import java.util.List;

import org.jboss.netty.buffer.ChannelBuffer;

public final class GetVirtualDirectoriesResponse implements IServiceMessage
{
    /**
     * Exposed through getResult rather than an accessor named after the field; stored and returned
     * without copying.
     */
    private final List<ISecurityProfileVirtualDirectory> directories;

    public GetVirtualDirectoriesResponse(List<ISecurityProfileVirtualDirectory> directories)
    {
        this.directories = directories;
    }

    @Override
    public MessageType getType()
    {
        return MessageType.GET_VIRTUAL_DIRECTORIES_RESPONSE;
    }

    @Override
    public void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder)
    {
        // Any attempt to encode fails here; the class exists to read replies.
        throw new UnsupportedOperationException();
    }

    public List<ISecurityProfileVirtualDirectory> getResult()
    {
        return directories;
    }

    public static GetVirtualDirectoriesResponse parseMessage(ChannelBuffer buffer, IServiceWireDecoder decoder)
        throws ServiceWireCodecException
    {
        // Reads the whole list from the buffer's current position; a ServiceWireCodecException
        // propagates and no response is created.
        List<ISecurityProfileVirtualDirectory> result =
            ServiceUtils.parseSecurityProfileVirtualDirectories(buffer, decoder);
        return new GetVirtualDirectoriesResponse(result);
    }
}
