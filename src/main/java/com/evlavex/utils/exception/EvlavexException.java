package com.evlavex.utils.exception;

/**
 * Unchecked exception that wraps the checked failures of the library's operations.
 */
public class EvlavexException extends RuntimeException {

	/**
	 * Keeps the cause so the wrapped checked failure still shows in the stack trace.
	 */
	public EvlavexException(String message, Throwable cause) {
		super(message, cause);
	}
}
