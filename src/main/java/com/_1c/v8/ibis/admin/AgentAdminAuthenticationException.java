package com._1c.v8.ibis.admin;

/**
 * Signals that some authentication error has occurred.
 */
public final class AgentAdminAuthenticationException extends AgentAdminException {

	/**
	 * Creates an instance with no message and no cause. The class is final, and it is unchecked
	 * because its base extends RuntimeException.
	 */
	public AgentAdminAuthenticationException() {
	}

	/** 
	 * Creates an instance of {@link AgentAdminAuthenticationException} with the specified detail message. 
	 */
	public AgentAdminAuthenticationException(String message) {
		super(message);
	}

	/** 
	 * Creates an instance of {@link AgentAdminAuthenticationException} with the specified detail message and cause. 
	 */
	public AgentAdminAuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}

	/** 
	 * Creates an instance of {@link AgentAdminAuthenticationException} with the specified cause. 
	 */
	public AgentAdminAuthenticationException(Throwable cause) {
		super(cause);
	}
}
