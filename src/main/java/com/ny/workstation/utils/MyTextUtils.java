/*
 * Joins its arguments in order into one string; a null part is appended as "null".
 */
package com.ny.workstation.utils;

public class MyTextUtils {

    public static String getString(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
