package com.support.strings;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class StringCipher {
    public static final Object lock = new Object();
    public static int position;
    public static int counter;
    /** Hands the characters back as they are: the decoding step is not part of this build. */
    public static char[] transform(long key, char[] chars, int offset) {
        return chars;
    }
}
