package com._1c.v8.ibis.admin;

/**
 * Signals that some operation failed with error.
 */
public final class AgentAdminOperationException extends RuntimeException {

	/**
	 * Extends RuntimeException directly, not AgentAdminException, so a handler for
	 * AgentAdminException does not receive it. Creates an instance with no message or cause.
	 */
	public AgentAdminOperationException() {
	}

	/** 
	 * Creates an instance of {@link AgentAdminOperationException} with the specified detail message. 
	 */
	public AgentAdminOperationException(String message) {
		super(message);
	}

	/** 
	 * Creates an instance of {@link AgentAdminOperationException} with the specified detail message and cause. 
	 */
	public AgentAdminOperationException(String message, Throwable cause) {
		super(message, cause);
	}

	/** 
	 * Creates an instance of {@link AgentAdminOperationException} with the specified cause. 
	 */
	public AgentAdminOperationException(Throwable cause) {
		super(cause);
	}

}
