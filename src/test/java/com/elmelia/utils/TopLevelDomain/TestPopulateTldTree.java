/*
 * Checks the static lookup PopulateTldTree.getTopLevelDomain against hosts whose expected answers
 * follow from the suffix rules it loads. Each test passes one host string, prints the result and
 * asserts the exact string, or null when the input has no registrable domain. The cases cover
 * plain rules, wildcard rules, exception rules, non-ASCII labels, inputs equal to a rule, and
 * rules that match only the start of a label. The tests share no fields; the static lookup is the
 * only code they exercise.
 */
package com.elmelia.utils.TopLevelDomain;

import org.junit.Assert;
import org.junit.Test;

public class TestPopulateTldTree {

	/**
	 * These expectations depend on the rules in effective_tld_names.dat.txt.
	 */
	@Test
	public void testToGetTopLevelDomain1()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.test.abc.mz");
		System.out.println("Top Level Domain for www.test.abc.mz : "+tld);
		// Three labels are kept, which implies abc.mz is matched as the suffix, test is the one
		// label added to its left, and www is dropped.
		Assert.assertEquals(tld, "test.abc.mz");
	
	}
	@Test
	public void testToGetTopLevelDomain2()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.teledata.mz");
		System.out.println("Top Level Domain for www.teledata.mz : "+tld);
		// An exception match is the registrable domain, so no label is appended.
		Assert.assertEquals(tld, "teledata.mz");
	
	}
	@Test
	public void testToGetTopLevelDomain3()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.google.co.uk");
		System.out.println("Top Level Domain for www.google.co.uk : "+tld);
		// The suffix co.uk keeps one label to its left, google, and the leading www is cut off.
		Assert.assertEquals(tld, "google.co.uk");
	
	}
	@Test
	public void testToGetTopLevelDomain4()
	{
		String tld = PopulateTldTree.getTopLevelDomain("teledata.mz");
		System.out.println("Top Level Domain for teledata.mz : "+tld);
		// With no label beyond the exception, nothing is appended.
		Assert.assertEquals(tld, "teledata.mz");
	
	}
	@Test
	public void testToGetTopLevelDomain5()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.test.abc.yyy.ck");
		System.out.println("Top Level Domain for www.test.abc.yyy.ck : "+tld);
		// Keeping abc.yyy.ck implies yyy.ck is treated as the suffix, with abc added and test and
		// www dropped.
		Assert.assertEquals(tld, "abc.yyy.ck");
	
	}
	@Test
	public void testToGetTopLevelDomain6()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.pref.hokkaido.lg.jp");
		System.out.println("Top Level Domain for www.pref.hokkaido.lg.jp : "+tld);
		// Labels left of the expected result, here pref and www, are dropped however many there
		// are.
		Assert.assertEquals(tld, "hokkaido.lg.jp");
	
	}
	@Test
	public void testToGetTopLevelDomain7()
	{
		String tld = PopulateTldTree.getTopLevelDomain("a.b.example.co.uk");
		System.out.println("Top Level Domain for a.b.example.co.uk : "+tld);
		// Two extra labels, a and b, are dropped, just as the single www is in the co.uk case
		// above.
		Assert.assertEquals(tld, "example.co.uk");
	
	}
	
	@Test
	public void testToGetTopLevelDomain8()
	{
		String tld = PopulateTldTree.getTopLevelDomain("xyz.abc.test.kawasaki.jp");
		System.out.println("Top Level Domain for xyz.abc.test.kawasaki.jp : "+tld);
		// Four labels are kept, the same shape as the kobe.jp wildcard cases below: test fills the
		// wildcard slot and abc is the added label.
		Assert.assertEquals(tld, "abc.test.kawasaki.jp");
	
	}
	
	@Test
	public void testToGetTopLevelDomain9()
	{
		String tld = PopulateTldTree.getTopLevelDomain("googlecode.com");
		System.out.println("Top Level Domain for googlecode.com: "+tld);
		// An input with exactly one label beyond its suffix comes back whole.
		Assert.assertEquals(tld, "googlecode.com");
	
	}
	
	@Test
	public void testToGetTopLevelDomain10()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.abc.google.com");
		System.out.println("Top Level Domain for www.abc.google.com : "+tld);
		Assert.assertEquals(tld, "google.com");
	
	}
	
	@Test
	public void testToGetTopLevelDomain11()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.hudson.道聞.静岡.jp");
		System.out.println("Top Level Domain for www.hudson.川月木心火左北今名美見外成空明静海雲新語.道聞.強飛.jp : "+tld);
		// Non-ASCII labels are compared as plain strings, and three labels are expected to remain.
		Assert.assertEquals(tld, "道聞.静岡.jp");
	
	}
	
	@Test
	public void testToGetTopLevelDomain12()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.hudson.yamanashi.jp");
		System.out.println("Top Level Domain for www.hudson.yamanashi.jp : "+tld);
		// Only hudson is kept beside yamanashi.jp; the leading www is dropped.
		Assert.assertEquals(tld, "hudson.yamanashi.jp");
	
	}
	
	@Test
	public void testToGetTopLevelDomain13()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.hudson.组织机构");
		System.out.println("Top Level Domain for www.hudson.组织机构: "+tld);
		// The suffix here is a single non-ASCII label, with hudson added to it.
		Assert.assertEquals(tld, "hudson.组织机构");
	
	}
	@Test
	public void testToGetTopLevelDomain14()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.www.ck");
		System.out.println("Top Level Domain for www.www.ck: "+tld);
		// An exception is returned without an extra label.
		Assert.assertEquals(tld, "www.ck");
	
	}
	
	@Test
	public void testToGetTopLevelDomain15()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.teledata.mz");
		System.out.println("Top Level Domain for www.teledata.mz: "+tld);
		// Repeats the check in testToGetTopLevelDomain2 with the same input and expectation.
		Assert.assertEquals(tld, "teledata.mz");
	
	}
	
	@Test
	public void testToGetTopLevelDomain16()
	{
		String tld = PopulateTldTree.getTopLevelDomain("ck");
		System.out.println("Top Level Domain for ck: "+tld);
		// "ck" alone matches no complete rule, so the result is null.
		Assert.assertEquals(tld, null);
	
	}
	@Test
	public void testToGetTopLevelDomain17()
	{
		String tld = PopulateTldTree.getTopLevelDomain("buzz");
		System.out.println("Top Level Domain for buzz: "+tld);
		// A whole input that is itself a rule comes back unchanged.
		Assert.assertEquals(tld, "buzz");
	
	}
	@Test
	public void testToGetTopLevelDomain18()
	{
		String tld = PopulateTldTree.getTopLevelDomain("test.co.uk");
		System.out.println("Top Level Domain for test.co.uk: "+tld);
		// An input that is already a suffix plus one label comes back unchanged.
		Assert.assertEquals(tld, "test.co.uk");
	
	}
	@Test
	public void testToGetTopLevelDomain19()
	{
		String tld = PopulateTldTree.getTopLevelDomain("google.co.uk");
		System.out.println("Top Level Domain for google.co.uk: "+tld);
		Assert.assertEquals(tld, "google.co.uk");
	
	}
	@Test
	public void testToGetTopLevelDomain20()
	{
		String tld = PopulateTldTree.getTopLevelDomain("www.test.comment.uk");
		System.out.println("Top Level Domain for www.test.comment.uk: "+tld);
		// The match fails inside "comment", so the lookup falls back to the shorter rule "uk" and
		// adds one label.
		Assert.assertEquals(tld, "comment.uk");
	
	}
	@Test
	public void testToGetTopLevelDomain21()
	{
		String tld = PopulateTldTree.getTopLevelDomain("b.c.kobe.jp");
		System.out.println("Top Level Domain for b.c.kobe.jp: "+tld);
		// Under a wildcard, two labels beyond the suffix are needed. Here there are exactly two.
		Assert.assertEquals(tld, "b.c.kobe.jp");
	
	}
	@Test
	public void testToGetTopLevelDomain22()
	{
		String tld = PopulateTldTree.getTopLevelDomain("e.kobe.jp");
		System.out.println("Top Level Domain for e.kobe.jp: "+tld);
		// Only one label follows the wildcard, so the result is null.
		Assert.assertEquals(tld, null);
	
	}
	@Test
	public void testToGetTopLevelDomain23()
	{
		String tld = PopulateTldTree.getTopLevelDomain("c.kobe.jp");
		System.out.println("Top Level Domain for c.kobe.jp: "+tld);
		// As with e.kobe.jp, c only fills the wildcard slot and no label lies beyond it, so null
		// is expected.
		Assert.assertEquals(tld, null);
	
	}
	@Test
	public void testRuleEndingInsideALabelIsNoMatch()
	{
		// "co" is a rule, "corp" and "comx" are not; "teledata" is an exception under "*.mz".
		Assert.assertEquals(null, PopulateTldTree.getTopLevelDomain("host.corp"));
		Assert.assertEquals(null, PopulateTldTree.getTopLevelDomain("example.comx"));
		// Because teledatax is not the exception, it fills the wildcard slot of *.mz and www is
		// the added label, so the whole input is returned.
		Assert.assertEquals("www.teledatax.mz", PopulateTldTree.getTopLevelDomain("www.teledatax.mz"));
	}
}
