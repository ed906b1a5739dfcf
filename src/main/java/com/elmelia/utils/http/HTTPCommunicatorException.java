/*
 * Checked exception raised by the HTTP communicator, for example when a request comes before any
 * connection is opened; each constructor passes its message and cause to Exception.
 */
package com.elmelia.utils.http;

public class HTTPCommunicatorException extends Exception {

	private static final long serialVersionUID = 3231434789367735322L;

	public HTTPCommunicatorException() {
		super();
	}
	public HTTPCommunicatorException(String message) {
		super(message);
	}
	public HTTPCommunicatorException(Throwable cause) {
		super(cause);
	}
	public HTTPCommunicatorException(String message,Throwable cause) {
		super(message, cause);
	}
}
