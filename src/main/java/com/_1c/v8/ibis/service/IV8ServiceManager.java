package com._1c.v8.ibis.service;

/**
 * Starts services on one connection and hands out their proxies.
 */
public interface IV8ServiceManager
{
	/**
	 * @return the proxy that implements the interface, or null if this manager serves no such
	 * interface.
	 */
	IV8ServiceProxy getService(Class<?> clazz) throws V8ServiceException;
}
