/*
 * Builds one JSON record of an incoming call: Builder gathers the values, and build runs the
 * constructor, which writes top-level fields plus a nested supplyrequest object keyed by
 * Attributes values. Optional payloads arrive as JSON text, are parsed into objects, and are
 * skipped when null.
 */
package com.elmelia.utils.request;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestInfo {
	
	final JSONObject json = new JSONObject();
	
	private static final Logger logger = LoggerFactory.getLogger(RequestInfo.class.getName());
	
	//json format -> { caller : <string>,
	//                 callid : <string>,
	//                 isPostCall : <boolean>,
	//				   supplyrequest : { adbehaviour : { <json> }, <request method> : { <json> }, headers : { <json> }, channeldetails : { <json> }, queryparameters : { <json> }, timestamp : <long> } }
	RequestInfo(Builder builder) throws JSONException {
		json.put(Attributes.CALLER.getValue(), builder.caller);
		json.put(Attributes.CALLID.getValue(), builder.callID);
		json.put(Attributes.ISPOSTCALL.getValue(), builder.isPostCall);
		JSONObject supplyRequestJson = new JSONObject();
		
		if(builder.adBehaviour != null) {
			supplyRequestJson.put(Attributes.ADBEHAVIOUR.getValue(), new JSONObject(builder.adBehaviour));
		}
		
		if(builder.requestJson != null) {
			// The key for the request body comes from requestMethod's own getValue, so
			// requestMethod must be non-null whenever requestJson is set.
			supplyRequestJson.put(builder.requestMethod.getValue(), new JSONObject(builder.requestJson));
		}
		
		if(builder.headerJson != null) {
			supplyRequestJson.put(Attributes.HEADERS.getValue(), new JSONObject(builder.headerJson));
		}
		
		if(builder.channelDetailsJson != null) {
			supplyRequestJson.put(Attributes.CHANNELDETAILS.getValue(), new JSONObject(builder.channelDetailsJson));
		}
		
		if(builder.queryParamsJson != null ) {
			supplyRequestJson.put(Attributes.QUERYPARAMETERS.getValue(), new JSONObject(builder.queryParamsJson));
		}
		
		// Timestamp is always written, even when every optional payload was null, so supplyrequest
		// is never empty.
		supplyRequestJson.put(Attributes.TIMESTAMP.getValue(), builder.timestamp);
		
		json.put(Attributes.SUPPLYREQUEST.getValue(), supplyRequestJson);
	}
	
	public static class Builder {
		final String caller;
		final String headerJson;
		final RequestMethod requestMethod;
		final boolean isPostCall;
		final String queryParamsJson;
		final String channelDetailsJson;
		/**
		 * This is the only field the constructor does not fix; it stays null, which drops the
		 * request body, unless setRequestJson is called before build.
		 */
		String requestJson = null;
		final long timestamp;
		final String callID;
		final String adBehaviour;
		
		public Builder(RequestMethod requestMethod, boolean isPostCall, String caller, String headerJson, String queryParamsJson, String channelDetailsJson, long timestamp, String callID, String adBehaviour) {
			this.caller = caller;
			this.headerJson = headerJson;
			this.requestMethod = requestMethod;
			this.isPostCall = isPostCall;
			this.queryParamsJson = queryParamsJson;
			this.channelDetailsJson = channelDetailsJson;
			this.timestamp = timestamp;
			this.callID = callID;
			this.adBehaviour = adBehaviour;
		}
		
		public Builder setRequestJson(String requestJson) {
			this.requestJson = requestJson;
			return this;
		}
		
		/**
		 * Logs the message and returns null instead of throwing when any payload fails to parse,
		 * so callers must check for null.
		 */
		public RequestInfo build() {
			RequestInfo requestInfo = null;
			try {
				requestInfo = new RequestInfo(this);
			}
			catch(JSONException ex) {
				logger.error("Unable to create requestInfo object. Exception: {}", ex.getMessage());
			}
			return requestInfo;
		}

	}

	/**
	 * Returns the internal object itself, so a caller's changes show up in this instance.
	 */
	public JSONObject getJson() {
		return json;
	}

}
