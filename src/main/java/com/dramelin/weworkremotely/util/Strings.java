/*
 * Offers a blank-text check for strings that may be null.
 */
package com.dramelin.weworkremotely.util;

public class Strings {

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
