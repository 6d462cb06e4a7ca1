package com.strings.cipher;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class CipherState {
    public static final Object lock = new Object();
    public static int key;
    public static int index;
}
