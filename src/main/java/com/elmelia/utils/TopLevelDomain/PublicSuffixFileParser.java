/*
 * Turns the text of a public suffix list into the rule and exception keys that TldTree is built
 * from. parse takes one line at a time from readLine and skips blank lines and lines starting with
 * '//'. It strips a leading '.' and then a leading '!', and stores each entry in reverseWords
 * form, adding a trailing '!' to exceptions.
 */
package com.elmelia.utils.TopLevelDomain;

import com.elmelia.utils.common.CommonUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PublicSuffixFileParser {
	Collection<String> rules=new ArrayList<String>();
	Collection<String> exceptions=new ArrayList<String>();
	private static final Logger logger = LoggerFactory.getLogger(PublicSuffixFileParser.class.getName());
	/**
	 * Also the builder's starting capacity. Only kept characters count, so a first token of 257
	 * characters throws.
	 */
	private static final int MAX_LINE_LEN = 256;
	private static final int END_OF_STREAM = -1;
	

	public Collection<String> getRules() {
		return rules;
	}
	public void setRules(Collection<String> rules) {
		this.rules = rules;
	}
	public Collection<String> getExceptions() {
		return exceptions;
	}
	public void setExceptions(Collection<String> exceptions) {
		this.exceptions = exceptions;
	}
	
	/**
	 * Adds to the current collections without clearing them, so a second call adds to the entries
	 * already there.
	 */
	public void parse(Reader list) throws IOException {
		BufferedReader bufferedReader = new BufferedReader(list);
		StringBuilder stringBuilder = new StringBuilder(MAX_LINE_LEN);
		boolean hasMoreLines = true;
		String line = null;
		while (hasMoreLines) {
			hasMoreLines = readLine(bufferedReader,
					 stringBuilder);
			// Still handled when readLine hit end of stream, so a final line without a newline is
			// kept.
			line = stringBuilder.toString();
			// Line is empty or contains comment
			if ((line.length() == 0) || line.startsWith("//")) {
				continue;
			}

			// Strip a leading '.'
			if (line.startsWith(".")) {
				line = line.substring(1);
			}
			boolean isException;
			// Line is an exception
			if (line.startsWith("!")) {
				isException = true;
				line = line.substring(1);
			} else {
				isException = false;
			}
			if (isException) {

				// TldTree.insert stops at this '!' and flags the node before it as an exception.
				exceptions.add(CommonUtilities.reverseWords(line, '.')+'!');

			} else {
				rules.add(CommonUtilities.reverseWords(line, '.'));
			}
		}
	}

	private boolean readLine(Reader reader,
					 StringBuilder stringBuilder)
	  		throws IOException {
		stringBuilder.setLength(0);
		boolean hitWhitespace = false;
		int characterAsInt;
		while (true) {
			characterAsInt = reader.read();
			if (characterAsInt == END_OF_STREAM) {
				break;
			}
			char character = (char)characterAsInt;
			

			// End of current line
			if (character == '\n') {
				break;
			}

			// Text after the first whitespace, including a '\r' before '\n', is read but dropped.
			if (Character.isWhitespace(character)) {
				hitWhitespace = true;
			}

			// Keep reading unless whitespace has been found
			if (!hitWhitespace) {
				stringBuilder.append(character);
			}

			if (stringBuilder.length() > MAX_LINE_LEN) {
				throw new IOException("Line too long");
			}
		}

		return characterAsInt != END_OF_STREAM;
	}

}
