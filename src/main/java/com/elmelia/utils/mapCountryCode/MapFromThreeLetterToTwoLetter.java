package com.elmelia.utils.mapCountryCode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mapping from  Three_Letter_Country_Code To Two_Letter_Country_Code
 */
public class MapFromThreeLetterToTwoLetter {
	
	/**
	 * The reverse of MapFromTwoLetterToThreeLetter's table, built from it once when the class
	 * loads, so the two directions cannot disagree.
	 */
	private static Map<String, String> threeLetterToTwoLetter = setThreeLetterToTwoLetter();
	
	private static Map<String, String> setThreeLetterToTwoLetter() {
		
		Map<String, String> threeLetterToTwoLetter =  new ConcurrentHashMap<String, String>(); 
		for (Map.Entry<String, String> pair : MapFromTwoLetterToThreeLetter.twoLetterToThreeLetter.entrySet()) {
			threeLetterToTwoLetter.put(pair.getValue(), pair.getKey());
		}
		return threeLetterToTwoLetter;
	}
	
	/**
	 * get two letter string from three letter string
	 * @param cc three letter country code
	 * @return two letter country code, or null if unknown or empty
	 */
	public static String getTwoLetterFromThreeLetter(String cc) {
		
		// Case-sensitive like MapFromTwoLetterToThreeLetter.getThreeLetterFromTwoLetter
		if (cc != null && !cc.isEmpty()) {
		return threeLetterToTwoLetter.get(cc);
		}
		return null;
	}
}
