/*
 * A lazily created single instance that formats short text; the context argument is not used.
 */
package com.gallaren.mobileSdk.payment;

import android.content.Context;

public final class StringManipulator {
    private static StringManipulator instance;

    public static StringManipulator getInstance(Context context) {
        if (instance == null) {
            instance = new StringManipulator();
        }
        return instance;
    }

    /** Puts a slash after the first two characters: "1227" gives "12/27". */
    public String putSlash(String text) {
        // Text of two characters or fewer comes back unchanged, so "12" stays "12".
        return text.length() > 2 ? text.substring(0, 2) + "/" + text.substring(2) : text;
    }
}
