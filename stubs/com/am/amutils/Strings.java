// Replacement for the maker's utility library.
package com.am.amutils;

public final class Strings {
	public static boolean isStringEmptyOrNull(String s) {
		return s == null || s.isEmpty();
	}
}
