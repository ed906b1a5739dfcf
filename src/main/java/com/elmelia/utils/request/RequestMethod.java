package com.elmelia.utils.request;

/**
 * HTTP methods of a request. getValue() is the key of the request JSON inside supplyrequest.
 */
public enum RequestMethod {
	
	GET ("get"),
	POST ("post");
	
	private final String value;
	
	private RequestMethod(String str) {
		this.value = str;
	}
	
	public String getValue() {
		return value;
	}

}
