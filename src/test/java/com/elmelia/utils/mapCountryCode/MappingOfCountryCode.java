/*
 * Unit tests that call the static country-code lookups each way with AU and AUS, and expect null
 * back for an unknown or empty three-letter code.
 */
package com.elmelia.utils.mapCountryCode;

import org.junit.Test;

/**
 * Checks the two-letter and three-letter mappers in both directions, using the single pair AU and
 * AUS.
 */
public class MappingOfCountryCode {

	@Test
	public void testToGetThreeLetterFromTwoLetter() {
		String threeLetterCode = MapFromTwoLetterToThreeLetter.getThreeLetterFromTwoLetter("AU");
		System.out.println("threeLetterCode == " + threeLetterCode);
		// The check takes effect only when the JVM runs with assertions enabled.
		assert (threeLetterCode == "AUS");
	}

	@Test
	public void testToGetTwoLetterFromThreeLetter() {
		String twoLetterCode = MapFromThreeLetterToTwoLetter.getTwoLetterFromThreeLetter("AUS");
		System.out.println("twoLetterCode == " + twoLetterCode);
		assert (twoLetterCode == "AU");
	}

	@Test
	public void testUnknownOrEmptyCodeGivesNull() {
		assert (MapFromThreeLetterToTwoLetter.getTwoLetterFromThreeLetter("XXX") == null);
		// Empty input is expected to give the same null result as an unknown code.
		assert (MapFromThreeLetterToTwoLetter.getTwoLetterFromThreeLetter("") == null);
	}
}
