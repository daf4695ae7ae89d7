package com._1c.v8.ibis.admin;

/**
 * Base class for all agent administrative exceptions.
 */
public class AgentAdminException extends RuntimeException {

	/**
	 * Creates an instance with no message and no cause. It is unchecked, and a handler for it also
	 * catches the authentication, connection and not-found subtypes.
	 */
	public AgentAdminException() {
	}

	/** 
	 * Creates an instance of {@link AgentAdminException} with the specified detail message. 
	 */
	public AgentAdminException(String message) {
		super(message);
	}

	/** 
	 * Creates an instance of {@link AgentAdminException} with the specified detail message and cause. 
	 */
	public AgentAdminException(String message, Throwable cause) {
		super(message, cause);
	}

	/** 
	 * Creates an instance of {@link AgentAdminException} with the specified cause. 
	 */
	public AgentAdminException(Throwable cause) {
		super(cause);
	}
}
