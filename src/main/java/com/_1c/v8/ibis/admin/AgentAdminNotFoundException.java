package com._1c.v8.ibis.admin;

/**
 * Signals that some object has not been found.
 */
public class AgentAdminNotFoundException extends AgentAdminException {

	/**
	 * Creates an instance with no message and no cause. A handler for AgentAdminException also
	 * receives this exception.
	 */
	public AgentAdminNotFoundException() {
	}

	/** 
	 * Creates an instance of {@link AgentAdminNotFoundException} with the specified detail message. 
	 */
	public AgentAdminNotFoundException(String message) {
		super(message);
	}

	/** 
	 * Creates an instance of {@link AgentAdminNotFoundException} with the specified detail message and cause. 
	 */
	public AgentAdminNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/** 
	 * Creates an instance of {@link AgentAdminNotFoundException} with the specified cause. 
	 */
	public AgentAdminNotFoundException(Throwable cause) {
		super(cause);
	}
}
