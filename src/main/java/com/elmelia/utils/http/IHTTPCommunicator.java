/*
 * Contract for a client that drives one HTTP connection at a time. openConnection builds the
 * connection and applies headers, getRequest or postRequest send the request and return the body
 * as text, and disconnect releases it. The remaining getters and setters read or change settings
 * of that same connection, so openConnection has to run before any of them.
 */
package com.elmelia.utils.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

public interface IHTTPCommunicator {
	
	public void openConnection(String url, Map<String, String> headers) throws MalformedURLException, IOException,URISyntaxException ;
	public String getRequest() throws ProtocolException, IOException, HTTPCommunicatorException ;
	public String postRequest(String encodedParams) throws ProtocolException, IOException, HTTPCommunicatorException ;
	public void disconnect();
	
	public boolean getDoInput();
	public boolean getDoOutput();
	public String getRequestProperty(String key);
	public int getReadTimeout();
	public int getConnectTimeout();
	public URL getURL();
	public boolean getUseCaches();
	public InputStream getErrorStream();
	public String getRequestMethod();
	public int getResponseCode() throws IOException;


	/**
	 * These setters change the open connection, so call them after openConnection and before a
	 * request is sent, since a connected HttpURLConnection refuses setup changes.
	 */
	public void setDoInput(boolean doInput);
	public void setDoOutput(boolean doOutput);
	public void setRequestProperty(String key, String value);
	public void setUseCaches(boolean useCaches);
	public void setRequestMethod(String method) throws ProtocolException;
	public void setFollowRedirects(boolean isFollowRedirects);
	public String getHeaderField(String key);
	public void setConnectTimeout(int timeoutInMillis);
	public void setReadTimeout(int timeoutInMillis);
}
