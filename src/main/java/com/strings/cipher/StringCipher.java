package com.strings.cipher;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class StringCipher {
    public static final Object lock = new Object();
    public static int position;
    public static int left;
    public static int right;
    /** Leaves the keys as they are: the key schedule is not part of this build. */
    public static void shuffleKeys(int[] keys) {
    }
    /** Hands the half back as it is: the round function is not part of this build. */
    public static int roundFunction(int half) {
        return half;
    }
}
