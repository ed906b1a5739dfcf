package com.elmelia.utils.common;

import java.net.MalformedURLException;
import java.net.URL;

public class CommonUtilities {

	/**
	 * Reverses the order of the words split at the delimiter, e.g. "*.kobe.jp" gives "jp.kobe.*".
	 * Empty words are kept, so applied twice it gives back the input.
	 */
	public static String reverseWords(String input, char delimiter) {
		StringBuilder reversed = new StringBuilder(input.length());
		int end = input.length();
		for (int start = input.lastIndexOf(delimiter); start >= 0; start = input.lastIndexOf(delimiter, start - 1)) {
			reversed.append(input, start + 1, end).append(delimiter);
			end = start;
		}
		return reversed.append(input, 0, end).toString();
	}

	/**
	 * Throws MalformedURLException for a string that is no URL.
	 */
	public static URL getURL(String url) throws MalformedURLException {
		return new URL(url);
	}
}
