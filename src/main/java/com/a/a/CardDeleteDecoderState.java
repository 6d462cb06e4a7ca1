package com.a.a;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class CardDeleteDecoderState {
    public static final Object lock = new Object();
    public static int index;
}
