package com._1c.v8.ibis.transport;

/**
 * A message that a transport carries; its IV8MessageFormat turns it into bytes and back.
 */
public interface IV8Message
{
}
