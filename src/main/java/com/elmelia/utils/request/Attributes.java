/*
 * Maps each constant to the exact JSON key it stands for, returned by getValue; keys mix casing,
 * such as "bidderId" and "supplyrequest", so name() cannot stand in for getValue.
 */
package com.elmelia.utils.request;

public enum Attributes {
	
	CALLER ("caller"),
	BIDDERID ("bidderId"),
	BIDDERTYPE ("bidderType"),
	SUPPLYREQUEST ("supplyrequest"),
	BIDDERREQUEST ("bidderrequest"),
	HEADERS ("headers"),
	QUERYPARAMETERS ("queryparameters"),
	CHANNELDETAILS ("channeldetails"),
	OTHERPARAMETERS ("otherparameters"),
	TIMESTAMP ("timestamp"),
	CALLID ("callid"),
	ISPOSTCALL("isPostCall"),
	ADBEHAVIOUR("adbehaviour"),;
	
	private final String value;
	
	private Attributes(String str) {
		this.value = str;
	}
	
	public String getValue() {
		return value;
	}

}
