package com._1c.v8.ibis.swp;

import com._1c.v8.ibis.transport.IV8MessageFormat;
import com._1c.v8.ibis.transport.IV8MessageFormatFactory;
import com._1c.v8.swp.codec.IServiceWireCodec;

/**
 * A format factory that writes through the wire codec of the connection; the connection takes
 * its formats from this method.
 */
public interface ISwpV8MessageFormatFactory extends IV8MessageFormatFactory
{
	IV8MessageFormat createFormat(IServiceWireCodec codec);
}
