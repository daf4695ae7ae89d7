package com._1c.v8.core;

/**
 * Maps throwables to the names they travel under on the wire, and names back to throwables.
 */
public interface IThrowableResolver
{
	/**
	 * @return the wire name of the throwable.
	 */
	String resolveName(Throwable throwable);

	/**
	 * @return the throwable for the wire name with the given message, or null for a name that this
	 * resolver does not know.
	 */
	Throwable resolveThrowable(String name, String message);
}
