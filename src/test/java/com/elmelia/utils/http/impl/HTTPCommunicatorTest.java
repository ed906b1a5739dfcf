/*
 * Starts one local HttpServer per class. It records the method, headers and body of the last
 * request and always answers 200 with "a\r\nb". Each test opens an HTTPCommunicator on that
 * server, sends a request, and checks both the returned text and what the server received. Calling
 * getRequest or postRequest before openConnection is expected to fail.
 */
package com.elmelia.utils.http.impl;

import com.elmelia.utils.http.HTTPCommunicatorException;
import com.elmelia.utils.http.IHTTPCommunicator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

public class HTTPCommunicatorTest {

	private static HttpServer server;
	private static String baseURL;
	/**
	 * These are written on the server's handler thread and read on the test thread, so they are
	 * volatile.
	 */
	private static volatile String receivedMethod;
	private static volatile Headers receivedHeaders;
	private static volatile String receivedBody;

	@BeforeClass
	public static void startServer() throws IOException {
		// Port 0 lets the system choose a free port; the chosen port is read back into baseURL
		// below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			receivedMethod = exchange.getRequestMethod();
			receivedHeaders = exchange.getRequestHeaders();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			// Reads the request body byte by byte until end of stream (-1) and decodes it as
			// UTF-8.
			for (int b = in.read(); b != -1; b = in.read()) {
				body.write(b);
			}
			receivedBody = body.toString("UTF-8");
			// A CRLF inside the body and no final line break; the expected "a\nb\n" shows the
			// communicator gives back each line ended by "\n".
			byte[] response = "a\r\nb".getBytes("UTF-8");
			// The exact byte length is sent, so the client reads a fixed-length body.
			exchange.sendResponseHeaders(200, response.length);
			exchange.getResponseBody().write(response);
			exchange.close();
		});
		server.start();
		baseURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stopServer() {
		// Stops the server at once, with no grace period.
		server.stop(0);
	}

	@Test
	public void getRequestSendsHeadersAndReturnsBody() throws Exception {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("X-Given", "yes");
		// An empty header value is expected not to be sent, as asserted below.
		headers.put("X-Empty", "");
		IHTTPCommunicator communicator = HTTPCommunicator.getHTTPCommunicatorInstance();
		communicator.openConnection(baseURL + "get", headers);
		Assert.assertEquals("a\nb\n", communicator.getRequest());
		Assert.assertEquals(200, communicator.getResponseCode());
		Assert.assertEquals("GET", receivedMethod);
		Assert.assertEquals("yes", receivedHeaders.getFirst("X-Given"));
		Assert.assertFalse(receivedHeaders.containsKey("X-Empty"));
		communicator.disconnect();
	}

	@Test
	public void postRequestSendsParamsAndReturnsBody() throws Exception {
		IHTTPCommunicator communicator = HTTPCommunicator.getHTTPCommunicatorInstance();
		// A null header map is accepted.
		communicator.openConnection(baseURL + "post", null);
		// The parameter string is expected to arrive byte for byte, already percent-encoded, as
		// the POST body.
		Assert.assertEquals("a\nb\n", communicator.postRequest("a=1&b=%C3%A9"));
		Assert.assertEquals(200, communicator.getResponseCode());
		Assert.assertEquals("POST", receivedMethod);
		Assert.assertEquals("a=1&b=%C3%A9", receivedBody);
		communicator.disconnect();
	}

	@Test
	public void requestsNeedAnOpenedConnectionToAURL() {
		IHTTPCommunicator communicator = HTTPCommunicator.getHTTPCommunicatorInstance();
		Assert.assertThrows(HTTPCommunicatorException.class, communicator::getRequest);
		Assert.assertThrows(HTTPCommunicatorException.class, () -> communicator.postRequest("a=1"));
		// A string that is no URL fails in openConnection itself with MalformedURLException.
		Assert.assertThrows(MalformedURLException.class, () -> communicator.openConnection("no url", null));
	}
}
