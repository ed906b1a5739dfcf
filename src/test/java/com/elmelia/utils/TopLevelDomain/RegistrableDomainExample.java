package com.elmelia.utils.TopLevelDomain;

/**
 * Example of use, not part of the library's jar: prints the registrable domain of each host name
 * given on the command line.
 */
public class RegistrableDomainExample {

	public static void main(String[] args) {
		for (String host : args) {
			System.out.println(host + " -> " + PopulateTldTree.getTopLevelDomain(host));
		}
	}
}
