/*
 * Converts uppercase two-letter country codes into their three-letter forms through a fixed lookup
 * table. The table is built once, when the class is initialized, by the static field initializer
 * calling the builder, and no method here changes it afterwards. getThreeLetterFromTwoLetter is
 * static and reads that table directly, so it works without the instance returned by the singleton
 * accessor, which holds no state of its own.
 */
package com.elmelia.utils.mapCountryCode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mapping from  Two_Letter_Country_Code To Three_Letter_Country_Code
 */
public class MapFromTwoLetterToThreeLetter {
	
	/**
	 * Filled during class initialization, before any static method here can run, so a lookup never
	 * sees a partly built table.
	 */
	static Map<String, String> twoLetterToThreeLetter = setTwoLetterToThreeLetter();
	/**
	 * Created on the first call to mapFromTwoLetterToThreeLetter and returned on every later call.
	 */
	private static MapFromTwoLetterToThreeLetter instanceOfMapFromTwoLetterToThreeLetter = null;
	
	/**
	 * Builds a fresh map on each call; being private, it is called only by the initializer of
	 * twoLetterToThreeLetter, so it runs once per class load.
	 */
	private static Map<String, String> setTwoLetterToThreeLetter() {
			
		// ConcurrentHashMap lets concurrent readers look up codes without locking, but it throws
		// NullPointerException on a null key or value, so every entry here must be a non-null
		// literal.
		Map<String, String> twoLetterToThreeLetter =  new ConcurrentHashMap<String, String>(); 
		// Keys are uppercase and matched exactly: "US" maps to "USA", while "us" finds nothing and
		// the lookup returns null.
		twoLetterToThreeLetter.put("US", "USA");
		twoLetterToThreeLetter.put("AF", "AFG");
		twoLetterToThreeLetter.put("AL", "ALB");
		twoLetterToThreeLetter.put("DZ", "DZA");
		twoLetterToThreeLetter.put("AS", "ASM");
		twoLetterToThreeLetter.put("AD", "AND");
		twoLetterToThreeLetter.put("AO", "AGO");
		twoLetterToThreeLetter.put("AI", "AIA");
		twoLetterToThreeLetter.put("AQ", "ATA");
		twoLetterToThreeLetter.put("AG", "ATG");
		twoLetterToThreeLetter.put("AR", "ARG");
		twoLetterToThreeLetter.put("AM", "ARM");
		twoLetterToThreeLetter.put("AW", "ABW");
		twoLetterToThreeLetter.put("AU", "AUS");
		twoLetterToThreeLetter.put("AT", "AUT");
		twoLetterToThreeLetter.put("AZ", "AZE");
		// Keys are compared with String.equals, so input with surrounding spaces such as " BS"
		// misses this entry; callers must trim first.
		twoLetterToThreeLetter.put("BS", "BHS");
		twoLetterToThreeLetter.put("BH", "BHR");
		twoLetterToThreeLetter.put("BD", "BGD");
		twoLetterToThreeLetter.put("BB", "BRB");
		twoLetterToThreeLetter.put("BY", "BLR");
		twoLetterToThreeLetter.put("BE", "BEL");
		twoLetterToThreeLetter.put("BZ", "BLZ");
		twoLetterToThreeLetter.put("BJ", "BEN");
		twoLetterToThreeLetter.put("BM", "BMU");
		twoLetterToThreeLetter.put("BT", "BTN");
		twoLetterToThreeLetter.put("BO", "BOL");
		twoLetterToThreeLetter.put("BA", "BIH");
		twoLetterToThreeLetter.put("BW", "BWA");
		twoLetterToThreeLetter.put("BV", "BVT");
		twoLetterToThreeLetter.put("BR", "BRA");
		twoLetterToThreeLetter.put("IO", "IOT");
		// Entries are not sorted by key ("VG" sits between "IO" and "BN"); the order has no
		// effect, because ConcurrentHashMap keeps no insertion order.
		twoLetterToThreeLetter.put("VG", "VGB");
		twoLetterToThreeLetter.put("BN", "BRN");
		twoLetterToThreeLetter.put("BG", "BGR");
		twoLetterToThreeLetter.put("BF", "BFA");
		twoLetterToThreeLetter.put("BI", "BDI");
		twoLetterToThreeLetter.put("KH", "KHM");
		twoLetterToThreeLetter.put("CM", "CMR");
		twoLetterToThreeLetter.put("CA", "CAN");
		twoLetterToThreeLetter.put("CV", "CPV");
		twoLetterToThreeLetter.put("KY", "CYM");
		twoLetterToThreeLetter.put("CF", "CAF");
		twoLetterToThreeLetter.put("TD", "TCD");
		twoLetterToThreeLetter.put("CL", "CHL");
		twoLetterToThreeLetter.put("CN", "CHN");
		twoLetterToThreeLetter.put("CX", "CXR");
		twoLetterToThreeLetter.put("CC", "CCK");
		twoLetterToThreeLetter.put("CO", "COL");
		twoLetterToThreeLetter.put("KM", "COM");
		twoLetterToThreeLetter.put("CD", "COD");
		twoLetterToThreeLetter.put("CG", "COG");
		twoLetterToThreeLetter.put("CK", "COK");
		twoLetterToThreeLetter.put("CR", "CRI");
		twoLetterToThreeLetter.put("CI", "CIV");
		twoLetterToThreeLetter.put("CU", "CUB");
		twoLetterToThreeLetter.put("CY", "CYP");
		twoLetterToThreeLetter.put("CZ", "CZE");
		twoLetterToThreeLetter.put("DK", "DNK");
		twoLetterToThreeLetter.put("DJ", "DJI");
		twoLetterToThreeLetter.put("DM", "DMA");
		twoLetterToThreeLetter.put("DO", "DOM");
		// Putting a key that is already present silently replaces its earlier value, so if a key
		// is added twice only the later pair survives.
		twoLetterToThreeLetter.put("TL", "TLS");
		twoLetterToThreeLetter.put("EC", "ECU");
		twoLetterToThreeLetter.put("EG", "EGY");
		twoLetterToThreeLetter.put("SV", "SLV");
		twoLetterToThreeLetter.put("GQ", "GNQ");
		twoLetterToThreeLetter.put("ER", "ERI");
		twoLetterToThreeLetter.put("EE", "EST");
		twoLetterToThreeLetter.put("ET", "ETH");
		twoLetterToThreeLetter.put("FO", "FRO");
		twoLetterToThreeLetter.put("FK", "FLK");
		twoLetterToThreeLetter.put("FJ", "FJI");
		twoLetterToThreeLetter.put("FI", "FIN");
		twoLetterToThreeLetter.put("FR", "FRA");
		twoLetterToThreeLetter.put("GF", "GUF");
		twoLetterToThreeLetter.put("PF", "PYF");
		twoLetterToThreeLetter.put("TF", "ATF");
		twoLetterToThreeLetter.put("GA", "GAB");
		twoLetterToThreeLetter.put("GM", "GMB");
		twoLetterToThreeLetter.put("GE", "GEO");
		// Worked example: getThreeLetterFromTwoLetter("DE") passes the null and empty guard,
		// hashes "DE" to this entry and returns "DEU".
		twoLetterToThreeLetter.put("DE", "DEU");
		twoLetterToThreeLetter.put("GH", "GHA");
		twoLetterToThreeLetter.put("GI", "GIB");
		twoLetterToThreeLetter.put("GR", "GRC");
		twoLetterToThreeLetter.put("GL", "GRL");
		twoLetterToThreeLetter.put("GD", "GRD");
		twoLetterToThreeLetter.put("GP", "GLP");
		twoLetterToThreeLetter.put("GU", "GUM");
		twoLetterToThreeLetter.put("GT", "GTM");
		twoLetterToThreeLetter.put("GN", "GIN");
		twoLetterToThreeLetter.put("GW", "GNB");
		twoLetterToThreeLetter.put("GY", "GUY");
		twoLetterToThreeLetter.put("HT", "HTI");
		twoLetterToThreeLetter.put("HM", "HMD");
		twoLetterToThreeLetter.put("VA", "VAT");
		twoLetterToThreeLetter.put("HN", "HND");
		twoLetterToThreeLetter.put("HK", "HKG");
		twoLetterToThreeLetter.put("HR", "HRV");
		twoLetterToThreeLetter.put("HU", "HUN");
		twoLetterToThreeLetter.put("IN", "IND");
		twoLetterToThreeLetter.put("IS", "ISL");
		twoLetterToThreeLetter.put("ID", "IDN");
		twoLetterToThreeLetter.put("IR", "IRN");
		twoLetterToThreeLetter.put("IQ", "IRQ");
		twoLetterToThreeLetter.put("IE", "IRL");
		twoLetterToThreeLetter.put("IL", "ISR");
		twoLetterToThreeLetter.put("IT", "ITA");
		twoLetterToThreeLetter.put("JM", "JAM");
		twoLetterToThreeLetter.put("JP", "JPN");
		twoLetterToThreeLetter.put("JO", "JOR");
		twoLetterToThreeLetter.put("KZ", "KAZ");
		twoLetterToThreeLetter.put("KE", "KEN");
		twoLetterToThreeLetter.put("KI", "KIR");
		// A value need not start with its key: "KP" yields "PRK". The result can't be built by
		// appending a letter to the key, so each pair has to be listed here.
		twoLetterToThreeLetter.put("KP", "PRK");
		twoLetterToThreeLetter.put("KR", "KOR");
		twoLetterToThreeLetter.put("KW", "KWT");
		twoLetterToThreeLetter.put("KG", "KGZ");
		twoLetterToThreeLetter.put("LA", "LAO");
		twoLetterToThreeLetter.put("LV", "LVA");
		twoLetterToThreeLetter.put("LB", "LBN");
		twoLetterToThreeLetter.put("LS", "LSO");
		twoLetterToThreeLetter.put("LR", "LBR");
		twoLetterToThreeLetter.put("LY", "LBY");
		twoLetterToThreeLetter.put("LI", "LIE");
		twoLetterToThreeLetter.put("LT", "LTU");
		twoLetterToThreeLetter.put("LU", "LUX");
		twoLetterToThreeLetter.put("MO", "MAC");
		twoLetterToThreeLetter.put("MK", "MKD");
		twoLetterToThreeLetter.put("MG", "MDG");
		twoLetterToThreeLetter.put("MW", "MWI");
		twoLetterToThreeLetter.put("MY", "MYS");
		twoLetterToThreeLetter.put("MV", "MDV");
		twoLetterToThreeLetter.put("ML", "MLI");
		twoLetterToThreeLetter.put("MT", "MLT");
		twoLetterToThreeLetter.put("MH", "MHL");
		twoLetterToThreeLetter.put("MQ", "MTQ");
		twoLetterToThreeLetter.put("MR", "MRT");
		twoLetterToThreeLetter.put("MU", "MUS");
		twoLetterToThreeLetter.put("YT", "MYT");
		twoLetterToThreeLetter.put("MX", "MEX");
		twoLetterToThreeLetter.put("FM", "FSM");
		twoLetterToThreeLetter.put("MD", "MDA");
		twoLetterToThreeLetter.put("MC", "MCO");
		twoLetterToThreeLetter.put("MN", "MNG");
		twoLetterToThreeLetter.put("MS", "MSR");
		twoLetterToThreeLetter.put("MA", "MAR");
		twoLetterToThreeLetter.put("MZ", "MOZ");
		twoLetterToThreeLetter.put("MM", "MMR");
		twoLetterToThreeLetter.put("NA", "NAM");
		twoLetterToThreeLetter.put("NR", "NRU");
		twoLetterToThreeLetter.put("NP", "NPL");
		// New pairs go in as further put calls in this builder, each with an uppercase two-letter
		// key and its three-letter value.
		twoLetterToThreeLetter.put("AN", "ANT");
		twoLetterToThreeLetter.put("NL", "NLD");
		twoLetterToThreeLetter.put("NC", "NCL");
		twoLetterToThreeLetter.put("NZ", "NZL");
		twoLetterToThreeLetter.put("NI", "NIC");
		twoLetterToThreeLetter.put("NE", "NER");
		twoLetterToThreeLetter.put("NG", "NGA");
		twoLetterToThreeLetter.put("NU", "NIU");
		twoLetterToThreeLetter.put("NF", "NFK");
		twoLetterToThreeLetter.put("MP", "MNP");
		twoLetterToThreeLetter.put("NO", "NOR");
		twoLetterToThreeLetter.put("OM", "OMN");
		twoLetterToThreeLetter.put("PK", "PAK");
		twoLetterToThreeLetter.put("PW", "PLW");
		twoLetterToThreeLetter.put("PS", "PSE");
		twoLetterToThreeLetter.put("PA", "PAN");
		twoLetterToThreeLetter.put("PG", "PNG");
		twoLetterToThreeLetter.put("PY", "PRY");
		twoLetterToThreeLetter.put("PE", "PER");
		twoLetterToThreeLetter.put("PH", "PHL");
		twoLetterToThreeLetter.put("PN", "PCN");
		twoLetterToThreeLetter.put("PL", "POL");
		twoLetterToThreeLetter.put("PT", "PRT");
		twoLetterToThreeLetter.put("PR", "PRI");
		// A lookup costs one hash and, on average, one equals check, whatever the number of
		// entries added here.
		twoLetterToThreeLetter.put("QA", "QAT");
		twoLetterToThreeLetter.put("RE", "REU");
		twoLetterToThreeLetter.put("RO", "ROU");
		twoLetterToThreeLetter.put("RU", "RUS");
		twoLetterToThreeLetter.put("RW", "RWA");
		twoLetterToThreeLetter.put("SH", "SHN");
		twoLetterToThreeLetter.put("KN", "KNA");
		twoLetterToThreeLetter.put("LC", "LCA");
		twoLetterToThreeLetter.put("PM", "SPM");
		twoLetterToThreeLetter.put("VC", "VCT");
		twoLetterToThreeLetter.put("WS", "WSM");
		twoLetterToThreeLetter.put("SM", "SMR");
		twoLetterToThreeLetter.put("ST", "STP");
		twoLetterToThreeLetter.put("SA", "SAU");
		twoLetterToThreeLetter.put("SN", "SEN");
		twoLetterToThreeLetter.put("SC", "SYC");
		twoLetterToThreeLetter.put("SL", "SLE");
		twoLetterToThreeLetter.put("SG", "SGP");
		twoLetterToThreeLetter.put("SK", "SVK");
		twoLetterToThreeLetter.put("SI", "SVN");
		twoLetterToThreeLetter.put("SB", "SLB");
		twoLetterToThreeLetter.put("SO", "SOM");
		twoLetterToThreeLetter.put("ZA", "ZAF");
		twoLetterToThreeLetter.put("GS", "SGS");
		twoLetterToThreeLetter.put("ES", "ESP");
		twoLetterToThreeLetter.put("LK", "LKA");
		twoLetterToThreeLetter.put("SD", "SDN");
		twoLetterToThreeLetter.put("SR", "SUR");
		twoLetterToThreeLetter.put("SJ", "SJM");
		twoLetterToThreeLetter.put("SZ", "SWZ");
		twoLetterToThreeLetter.put("SE", "SWE");
		// Only two-letter keys are stored, so passing a three-letter code such as "CHE" returns
		// null rather than echoing it back.
		twoLetterToThreeLetter.put("CH", "CHE");
		twoLetterToThreeLetter.put("SY", "SYR");
		twoLetterToThreeLetter.put("TW", "TWN");
		twoLetterToThreeLetter.put("TJ", "TJK");
		twoLetterToThreeLetter.put("TZ", "TZA");
		twoLetterToThreeLetter.put("TH", "THA");
		twoLetterToThreeLetter.put("TG", "TGO");
		twoLetterToThreeLetter.put("TK", "TKL");
		twoLetterToThreeLetter.put("TO", "TON");
		twoLetterToThreeLetter.put("TT", "TTO");
		twoLetterToThreeLetter.put("TN", "TUN");
		twoLetterToThreeLetter.put("TR", "TUR");
		twoLetterToThreeLetter.put("TM", "TKM");
		twoLetterToThreeLetter.put("TC", "TCA");
		twoLetterToThreeLetter.put("TV", "TUV");
		twoLetterToThreeLetter.put("VI", "VIR");
		twoLetterToThreeLetter.put("UG", "UGA");
		twoLetterToThreeLetter.put("UA", "UKR");
		twoLetterToThreeLetter.put("AE", "ARE");
		// "UK" is not a key here, so getThreeLetterFromTwoLetter("UK") returns null; only "GB"
		// yields "GBR".
		twoLetterToThreeLetter.put("GB", "GBR");
		twoLetterToThreeLetter.put("UM", "UMI");
		twoLetterToThreeLetter.put("UY", "URY");
		twoLetterToThreeLetter.put("UZ", "UZB");
		twoLetterToThreeLetter.put("VU", "VUT");
		twoLetterToThreeLetter.put("VE", "VEN");
		twoLetterToThreeLetter.put("VN", "VNM");
		twoLetterToThreeLetter.put("WF", "WLF");
		twoLetterToThreeLetter.put("EH", "ESH");
		twoLetterToThreeLetter.put("YE", "YEM");
		twoLetterToThreeLetter.put("YU", "YUG");
		twoLetterToThreeLetter.put("ZM", "ZMB");
		twoLetterToThreeLetter.put("ZW", "ZWE");
     
     // The returned map becomes the shared table held in twoLetterToThreeLetter.
     return twoLetterToThreeLetter;
}
	
	/**
	 * get instance of MapFromTwoLetterToThreeLetter
	 * @return the shared instance
	 */
	public static MapFromTwoLetterToThreeLetter mapFromTwoLetterToThreeLetter() {
		
		// Builds the instance on the first call and returns the same one afterwards; the instance
		// carries no fields, so which instance a caller gets has no effect on lookups.
		if(instanceOfMapFromTwoLetterToThreeLetter==null) {
			instanceOfMapFromTwoLetterToThreeLetter = new MapFromTwoLetterToThreeLetter();
		}
		return instanceOfMapFromTwoLetterToThreeLetter;
	}
	
	/**
	 * get three letter string from two letter string
	 * @param cc two letter country code
	 * @return three letter country code, or null if unknown or empty
	 */
	public static String getThreeLetterFromTwoLetter(String cc) {
			
		// This guard matters because ConcurrentHashMap.get(null) throws NullPointerException; with
		// it, both null and "" return null instead.
		if (cc != null && !cc.isEmpty()) {
		// Exact, case-sensitive match: "FR" returns "FRA", while "fr" or "FRA" return null because
		// no such key exists.
		return twoLetterToThreeLetter.get(cc);
		}
		return null;
	}
}
