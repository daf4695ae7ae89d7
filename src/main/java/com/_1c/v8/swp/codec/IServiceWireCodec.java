package com._1c.v8.swp.codec;

/**
 * Both directions of the service wire format.
 */
public interface IServiceWireCodec extends IServiceWireEncoder, IServiceWireDecoder
{
}
