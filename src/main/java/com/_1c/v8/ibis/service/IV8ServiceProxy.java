package com._1c.v8.ibis.service;

/**
 * The client side of a service.
 */
public interface IV8ServiceProxy
{
	String getName();

	String getVersion();
}
