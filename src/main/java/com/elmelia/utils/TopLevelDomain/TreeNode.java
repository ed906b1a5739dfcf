/*
 * One character of the trie that TldTree builds: children keyed by the next character, plus flags
 * that insert sets and getPrefix reads to find where a rule ends and what kind of rule it is.
 */
package com.elmelia.utils.TopLevelDomain;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class TreeNode {
	private final char value;

	private final HashMap<Character, TreeNode> children;

	// Marks the end of a rule
	private boolean isEnd;
	/**
	 * Set on the node just before a '*'; getPrefix then appends two input labels instead of one.
	 */
	private boolean isStar;
	private boolean isException;
	private static final Logger logger = LoggerFactory.getLogger(TreeNode.class
			.getName());


	public TreeNode(char ch) {
		// If the value is '\0', then the node is the abstract root node
		this.value = ch;
		children = new HashMap<Character, TreeNode>();
		isEnd = false;
		isStar=false;
		isException=false;
	}

	

	
	public HashMap<Character, TreeNode> getChildren() {
		return children;
	}

	public char getValue() {
		return this.value;
	}

	public void setIsEnd(boolean val) {
		this.isEnd = val;
	}

	public void setIsStar(boolean val) {
		this.isStar = val;
	}
	public void setIsException(boolean val) {
		this.isException = val;
	}
	
	public boolean isEnd() {
		return isEnd;
	}
	
	public boolean isException()
	{
		return isException;
	}
	
	public boolean isStar()
	{
		return isStar;
	}
}
