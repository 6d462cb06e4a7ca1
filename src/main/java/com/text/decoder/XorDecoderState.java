package com.text.decoder;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class XorDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
    /** Hands the characters back as they are: the decoding step is not part of this build. */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars;
    }
}
