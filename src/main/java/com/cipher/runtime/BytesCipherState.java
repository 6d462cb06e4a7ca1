package com.cipher.runtime;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class BytesCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
    /** Hands the characters back as they are: the decoding step is not part of this build. */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
