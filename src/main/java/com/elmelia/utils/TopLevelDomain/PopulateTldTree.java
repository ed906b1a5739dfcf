/*
 * Builds one static suffix trie when the class is first initialised and answers top-level-domain
 * lookups from it. init reads the bundled list as UTF-8 through PublicSuffixFileParser and inserts
 * its rules and exceptions into a TldTree, which getTopLevelDomain then queries.
 */
package com.elmelia.utils.TopLevelDomain;

import com.elmelia.utils.common.CommonUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PopulateTldTree {
	
	static Collection<String> rules=new ArrayList<String>();
	static Collection<String> exceptions=new ArrayList<String>();
	static TldTree TldTreeObj;
	static PublicSuffixFileParser parser = null;
	public static Properties props;
	private static final Logger logger = LoggerFactory.getLogger(PopulateTldTree.class.getName());
	/**
	 * Static fields initialise in textual order, so this must stay last: init logs through logger
	 * and replaces the other fields. If init returns false, every lookup returns null.
	 */
	static boolean isInit = init();

	private static boolean init() {

		TldTreeObj = new TldTree();
		Reader reader = null;
		InputStream inputStream = PopulateTldTree.class.getClassLoader()
				.getResourceAsStream("effective_tld_names.dat.txt");

		try {
			reader = new InputStreamReader(inputStream, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error("Exception Occured in parsing the Effective TLD file ",
					e);
			try {
				inputStream.close();
				return false;
			} catch (IOException e1) {
				logger.error("Exception Occured in closing the input stream ",
						e);
				return false;
			}

		}
		parser = new PublicSuffixFileParser();
		// Closes the reader, and with it the resource stream, whether parse succeeds or throws.
		try (Reader in = reader) {
			parser.parse(in);
		} catch (IOException e) {
			logger.error("Exception Occured in parsing the Effective TLD file ",
					e);
			return false;
		}
		rules = parser.getRules();
		if (rules != null && !rules.isEmpty()) {
			for (String rule : rules) {
				TldTreeObj.insert(rule);
			}
		}
		exceptions = parser.getExceptions();
		if (exceptions != null && !exceptions.isEmpty()) {
			for (String exception : exceptions) {
				TldTreeObj.insert(exception);
			}
		}
		else
		{
			// An empty or null exception list still counts as a successful load.
			return true;
		}
		return true;

	}

	public static String getTopLevelDomain(String input) {

		
		logger.trace("Getting TLD for "+input);
		if(!isInit)
		{
		  logger.error("TLD tree not initialised...returning null");
		  return null;
			
		}
		
		 // The parser stored each rule in reverseWords form, so the input is converted the same
		 // way before lookup and the match is converted back after.
		 input = CommonUtilities.reverseWords(input, '.');
		
		String res = TldTreeObj.getPrefix(input);
		if(res == null)
		{
			logger.error("Failed to get Top Level Domain for input: "+input);
			return null;
		}
		res = CommonUtilities.reverseWords(res, '.');
		logger.trace("TLD is "+res);
		return res;

	}

}
