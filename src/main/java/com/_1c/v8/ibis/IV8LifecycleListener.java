package com._1c.v8.ibis;

/**
 * Told about the life of a connection.
 */
public interface IV8LifecycleListener
{
	/**
	 * States that a connection reports to its listeners.
	 */
	enum State
	{
		/**
		 * The connection is closed and can carry no more messages.
		 */
		STOPPED
	}

	void onStateChanged(State state);

	/**
	 * A failure of the connection, reported before it stops.
	 */
	void onException(V8Exception cause);
}
