/*
 * Wraps one HttpURLConnection per instance to send a GET or POST and return the response body as a
 * string. openConnection creates the connection and copies non-empty headers onto it. getRequest
 * and postRequest then set the method, connect, write any body, and read the reply through
 * readContent. Every other method delegates straight to the stored connection, so openConnection
 * has to be called before any of them.
 */
package com.elmelia.utils.http.impl;

import com.elmelia.utils.common.CommonUtilities;
import com.elmelia.utils.http.HTTPCommunicatorException;
import com.elmelia.utils.http.IHTTPCommunicator;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HTTPCommunicator implements IHTTPCommunicator {

	/**
	 * Set by openConnection and replaced on each later call; it stays null until then, which
	 * getRequest and postRequest check before use.
	 */
	private HttpURLConnection httpUrlCon = null;
	private HTTPCommunicator() {

	}

	/**
	 * Returns a new instance on each call, so callers never share a connection.
	 */
	public static IHTTPCommunicator getHTTPCommunicatorInstance() {
		return new HTTPCommunicator();
	}
	

	@Override
	public void openConnection(String serverURL, Map<String, String> headers) throws MalformedURLException, IOException,URISyntaxException {
		
		URL urlObject = CommonUtilities.getURL(serverURL);
		
		if (serverURL.toLowerCase().startsWith("https")) {
			httpUrlCon = (HttpsURLConnection)urlObject.openConnection();
			
		} else {
			httpUrlCon = (HttpURLConnection) urlObject.openConnection();
		}
		// A null map adds nothing, and entries with a null or empty key or value are skipped, so
		// {"Accept":"", "X-Id":"7"} sets only X-Id.
		if (headers != null) {
			for (Map.Entry<String, String> keyValue : headers.entrySet()) {
				String key = keyValue.getKey();
				if (key != null && !key.isEmpty()) {
					String value = keyValue.getValue();
					if (value != null && !value.isEmpty()) {
						this.httpUrlCon.setRequestProperty(key, value);
					}
				}
			}
		}
	}
	

	
	public String getRequest() throws ProtocolException,  IOException, HTTPCommunicatorException {
		
		if(this.httpUrlCon == null)
			throw new HTTPCommunicatorException("Connection not opened");
		
		// The method and output flag must be set before connect(), because a connected
		// HttpURLConnection rejects these changes.
		this.setRequestMethod("GET");
		this.setDoOutput(true);
		
		this.httpUrlCon.connect();
	
		return readContent();
	}

	public String postRequest(String params) throws ProtocolException, IOException, HTTPCommunicatorException {

		if(this.httpUrlCon==null)
			throw new HTTPCommunicatorException("Connection not opened");
		
		this.setRequestMethod("POST");
		this.setDoInput(true);
		this.setDoOutput(true);
		
		this.httpUrlCon.connect();
		
		
		// The body is written after connect() and the stream is closed before reading the reply;
		// writeBytes keeps only the low byte of each char, so params should already be encoded as
		// single-byte text.
		DataOutputStream output = new DataOutputStream(this.httpUrlCon.getOutputStream());
		output.writeBytes(params);
	
		output.flush();
		output.close();
		
		
		// Returns the response body.
		return readResponse();

	}

	private String readResponse() throws IOException {

		return readContent();
	}

	private String readContent() throws IOException {
		InputStream is;
		StringBuffer response = null;

		is = this.httpUrlCon.getInputStream();
		// Decodes with the platform default charset; getInputStream throws IOException for error
		// status codes, and in that case the body is available from getErrorStream instead.
		BufferedReader rd = new BufferedReader(new InputStreamReader(is));

		String line;
		response = new StringBuffer();
		try {
			// readLine strips "\r\n" or "\n", and each line gets a single '\n' back, so "a\r\nb"
			// comes out as "a\nb\n" and an empty body yields "".
			while ((line = rd.readLine()) != null) {
				
				response.append(line);
				response.append('\n');
				
			}
		} finally {
			rd.close();
		}

		
		return response.toString();
	}

	public void disconnect() {
		this.httpUrlCon.disconnect();
	}

	public boolean getDoInput(){
		return this.httpUrlCon.getDoInput();
	}

	public boolean getDoOutput() {
		return this.httpUrlCon.getDoOutput();
	}

	public int getConnectTimeout() {
		return this.httpUrlCon.getConnectTimeout();
	}

	public String getRequestProperty(String key) {
		return this.httpUrlCon.getRequestProperty(key);
	}

	public URL getURL() {
		return this.httpUrlCon.getURL();
	}

	public boolean getUseCaches() {
		return this.httpUrlCon.getUseCaches();
	}

	public InputStream getErrorStream() {
		return this.httpUrlCon.getErrorStream();
	}

	public String getRequestMethod() {
		return this.httpUrlCon.getRequestMethod();
	}

	public int getResponseCode() throws IOException {
		return this.httpUrlCon.getResponseCode();
	}

	public int getReadTimeout() {
		return this.httpUrlCon.getReadTimeout();
	}

	public void setDoInput(boolean doInput) {

		this.httpUrlCon.setDoInput(doInput);
	}

	public void setDoOutput(boolean doOutput) {
		this.httpUrlCon.setDoOutput(doOutput);
	}

	public void setRequestProperty(String key, String value) {
		this.httpUrlCon.setRequestProperty(key, value);
	}

	public void setUseCaches(boolean useCaches) {
		this.httpUrlCon.setUseCaches(useCaches);
	}

	public void setRequestMethod(String requestMethod) throws ProtocolException {
		this.httpUrlCon.setRequestMethod(requestMethod);
	}

	/**
	 * This affects only this connection, unlike the static HttpURLConnection.setFollowRedirects.
	 */
	public void setFollowRedirects(boolean isFollowRedirects) {
		this.httpUrlCon.setInstanceFollowRedirects(isFollowRedirects);
	}

	public String getHeaderField(String key) {
		return this.httpUrlCon.getHeaderField(key);
	}

	public void setConnectTimeout(int timeout) {
		this.httpUrlCon.setConnectTimeout(timeout);
	}

	public void setReadTimeout(int timeout) {
		this.httpUrlCon.setReadTimeout(timeout);
	}
}
