package com.cipher.state;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char firstChar;
    public static char secondChar;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
}
