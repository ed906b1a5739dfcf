/*
 * Builds RequestInfo objects through RequestInfo.Builder and compares getJson() with expected JSON
 * using similar(), which ignores key order. Null sections are left out, and a section that is not
 * JSON makes build() return null.
 */
package com.elmelia.utils.request;

import org.json.JSONObject;
import org.junit.Assert;
import org.junit.Test;

public class RequestInfoTest {

	@Test
	public void buildPutsEachGivenSectionUnderItsKey() {
		// Arguments in order: method, isPostCall, caller, headers, queryparameters,
		// channeldetails, timestamp, callid, adbehaviour; the request JSON is stored under "post",
		// RequestMethod.POST's value.
		JSONObject json = new RequestInfo.Builder(RequestMethod.POST, true, "caller1", "{\"h\":1}", "{\"q\":2}",
				"{\"c\":3}", 42L, "call1", "{\"a\":4}").setRequestJson("{\"r\":5}").build().getJson();
		JSONObject expected = new JSONObject("{\"caller\":\"caller1\",\"callid\":\"call1\",\"isPostCall\":true,"
				+ "\"supplyrequest\":{\"adbehaviour\":{\"a\":4},\"post\":{\"r\":5},\"headers\":{\"h\":1},"
				+ "\"channeldetails\":{\"c\":3},\"queryparameters\":{\"q\":2},\"timestamp\":42}}");
		Assert.assertTrue(json.toString(), expected.similar(json));
	}

	@Test
	public void buildLeavesOutNullSectionsAndRefusesBadJson() {
		JSONObject json = new RequestInfo.Builder(RequestMethod.GET, false, "caller1", null, null, null, 42L,
				"call1", null).build().getJson();
		JSONObject expected = new JSONObject("{\"caller\":\"caller1\",\"callid\":\"call1\",\"isPostCall\":false,"
				+ "\"supplyrequest\":{\"timestamp\":42}}");
		Assert.assertTrue(json.toString(), expected.similar(json));
		// "not json" as the headers section makes build() return null.
		Assert.assertNull(new RequestInfo.Builder(RequestMethod.GET, false, "caller1", "not json", null, null, 42L,
				"call1", null).build());
	}
}
