/*
 * Tests that PublicSuffixFileParser keeps only rules and exceptions from list text, stores them in
 * reversed form, and rejects an overlong line.
 */
package com.elmelia.utils.TopLevelDomain;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class PublicSuffixFileParserTest {

	@Test
	public void parseKeepsRulesAndExceptionsOnly() throws IOException {
		PublicSuffixFileParser parser = new PublicSuffixFileParser();
		// The input holds a comment, a blank line, a leading dot, an exception, text after
		// whitespace, a CRLF ending and a wildcard.
		parser.parse(new StringReader("// comment\n\n.co.uk\n!www.ck\njp text after whitespace\r\n*.kobe.jp"));
		// Expected: ".co.uk" loses its dot and becomes "uk.co", and "jp text after whitespace"
		// keeps only "jp".
		Assert.assertEquals(Arrays.asList("uk.co", "jp", "jp.kobe.*"), new ArrayList<String>(parser.getRules()));
		Assert.assertEquals(Arrays.asList("ck.www!"), new ArrayList<String>(parser.getExceptions()));

		// A 256-character line parses, but 257 characters followed by more text throws.
		char[] longLine = new char[257];
		Arrays.fill(longLine, 'a');
		new PublicSuffixFileParser().parse(new StringReader(new String(longLine, 0, 256) + "\n"));
		Assert.assertThrows(IOException.class,
				() -> new PublicSuffixFileParser().parse(new StringReader(new String(longLine) + " x\n")));
	}
}
