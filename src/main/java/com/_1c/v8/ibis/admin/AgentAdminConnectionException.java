package com._1c.v8.ibis.admin;

/**
 * Signals that a connection error has occurred while performing some operation.
 */
public class AgentAdminConnectionException extends AgentAdminException {

	/**
	 * Creates an instance with no message and no cause. Unlike the authentication exception, this
	 * class is not final and may be subclassed.
	 */
	public AgentAdminConnectionException() {
	}

	/** 
	 * Creates an instance of {@link AgentAdminConnectionException} with the specified detail message. 
	 */
	public AgentAdminConnectionException(String message) {
		super(message);
	}

	/** 
	 * Creates an instance of {@link AgentAdminConnectionException} with the specified detail message and cause. 
	 */
	public AgentAdminConnectionException(String message, Throwable cause) {
		super(message, cause);
	}

	/** 
	 * Creates an instance of {@link AgentAdminConnectionException} with the specified cause. 
	 */
	public AgentAdminConnectionException(Throwable cause) {
		super(cause);
	}
}
