/*
 * Builds a format through its own means, with no connection codec.
 */
package com._1c.v8.ibis.transport;

public interface IV8MessageFormatFactory
{
	IV8MessageFormat createFormat();
}
