package com.elmelia.utils.TopLevelDomain;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Trie keyed one character at a time, with the top-level label first. Matching is case-sensitive.
 */
public class TldTree {
	// Abstract root node of the trie

	private final TreeNode root = new TreeNode('\0');
	private static final Logger logger = LoggerFactory.getLogger(TldTree.class
			.getName());

	/**
	 * '*' and '!' stop the walk and are never stored. The node just before them gets the end flag
	 * plus the star or exception flag. E.g. "jp.kobe.*" flags the '.' after "kobe". Flags are only
	 * ever set to true, so insertion order does not matter.
	 */
	public void insert(String word) {
		int length = word.length();
		if (root == null) {
			return;
		}

		TreeNode crawlingPointer = root;

		for (int level = 0; level < length; level++) {
			HashMap<Character, TreeNode> children = crawlingPointer
					.getChildren();

			char ch = word.charAt(level);

			// Wildcard and exception markers are not stored as nodes
			if (ch == '*') {
				break;
			}
			if (ch == '!') {
				break;
			}
			if (children.containsKey(ch)) {
				crawlingPointer = children.get(ch);
				// Both branches run this check, because the marker flags belong to the node just
				// moved to.
				if ((level + 1) < length) {
					char nextch = word.charAt(level + 1);
					if (nextch == '*') {
						crawlingPointer.setIsEnd(true);
						crawlingPointer.setIsStar(true);
					}
					if (nextch == '!') {
						crawlingPointer.setIsEnd(true);
						crawlingPointer.setIsException(true);
					}
				}

			}

			else {
				
				// Not found next level, adding next branch 
				TreeNode temp = new TreeNode(ch);
				children.put(ch, temp);
				// Switch the pointer to the next level, this operation always
				// switch to the next,
				// both for existed parent nodes and the newly created ones.
				crawlingPointer = temp;
				// The node right before a '*' or '!' marker ends a wildcard
				// or exception rule
				if ((level + 1) < length) {
					char nextch = word.charAt(level + 1);
					if (nextch == '*') {
						crawlingPointer.setIsEnd(true);
						crawlingPointer.setIsStar(true);
					}
					if (nextch == '!') {
						crawlingPointer.setIsEnd(true);
						crawlingPointer.setIsException(true);
					}
				}

			}

		}
		// This also runs when a marker stopped the walk. A word starting with '*' marks the root
		// itself.
		crawlingPointer.setIsEnd(true);
	}

	/**
	 * prevMatch holds the prefix length of the last complete rule passed that ends at a label
	 * boundary.
	 * The result is the matched suffix plus one more label (two under a wildcard), or null.
	 */
	public String getPrefix(String input) {

		boolean isStarFlag = false;
		boolean isExceptionFlag = false;

		String result = "";
		int length = input.length();
		
		String[] inputTokens= null;
		String[] resultTokens=null;
		int templength=0; 

		if (root == null) {
			logger.error("No root node found..returning null");
			return null;
		}
		TreeNode crawlingPointer = root;
		int prevMatch = 0;
		for (int level = 0; level < length;) {

			char ch = input.charAt(level);
			HashMap<Character, TreeNode> children = crawlingPointer
					.getChildren();

			if (children == null) {
				logger.error("No children node found..returning null");
				return null;
			}

			if (children.containsKey(ch)) {
				result += ch;
				
				crawlingPointer = children.get(ch);
				
				// A rule ending inside an input label is no match ("co" in "comx")
				if (crawlingPointer.isEnd() && (level + 1 == length || input.charAt(level + 1) == '.' || ch == '.')) {
					prevMatch = level + 1;
					if (crawlingPointer.isException()) {
						isExceptionFlag = true;
					} else {
						isExceptionFlag = false;
					}

					if (crawlingPointer.isStar()) {
						isStarFlag = true;
					} else {
						isStarFlag = false;
					}
				}
				level++;

			}else {
				// Mismatch inside a label right after a rule that ends in it:
				// fall back to the last match
				if (crawlingPointer.isEnd() && !isStarFlag && !isExceptionFlag && ch != '.') {
					if (prevMatch > 0) {
						result = result.substring(0, prevMatch);
						if (result != null && !result.isEmpty()) {
							// split drops trailing empty strings, so resultTokens counts only
							// labels, even if result ends in '.'.
							inputTokens=input.split("\\.");
							resultTokens=result.split("\\.");
							templength=resultTokens.length;
							if (inputTokens.length > templength) {
								result += "." + inputTokens[templength];
							}
							return result;
						}
						return null;
					}
					return null;
				}
				break;
			}

		}

		// The walk went past the last complete rule, so cut back to it.
		if (!crawlingPointer.isEnd() || prevMatch < result.length()) {

			result = result.substring(0, prevMatch);

			if (result != null && !result.isEmpty() ) {

				// The star node is the '.' itself, so result already ends in '.'. That is why the
				// two labels are joined without a leading dot: "jp.kobe." + "c" + "." + "b".
				if (isStarFlag) {									
					inputTokens=input.split("\\.");
					resultTokens=result.split("\\.");
					templength=resultTokens.length;
					if (inputTokens.length > (templength+1)) {

						result += inputTokens[templength]
								+ "." + inputTokens[(templength + 1)];
						return result;					  
					}
					else
					{
						return null;
					}
				}

				inputTokens=input.split("\\.");
				resultTokens=result.split("\\.");
				templength=resultTokens.length;
				if (inputTokens.length > templength) {
					result += "." + inputTokens[templength];
				}
				return result;

			} else {
				return null;
			}

		} else {
			if (isStarFlag) {
								
				inputTokens=input.split("\\.");
				resultTokens=result.split("\\.");
				templength=resultTokens.length;
				if (inputTokens.length > (templength+1)) {
					result += inputTokens[templength]
							 + "." + inputTokens[(templength + 1)];
				}
				else
				{
					return null;
				}

			} else {			

				inputTokens=input.split("\\.");
				resultTokens=result.split("\\.");
				templength=resultTokens.length;

				// An exception is itself the registrable domain, so return it as is ("ck.www"). Any
				// other match gets one more label.
				if (isExceptionFlag) {
					return result;
				} else {

					if (inputTokens.length > templength) {
						result += "." + inputTokens[templength];
					}

				}
			}

		}
		return result;
	}

}
