package com.a.a;

/** Shared state of a string decoder; it holds only what its callers touch and decodes nothing. */
public final class collectDependencies {
    public static final Object getDataBinder = new Object();
    public static int getLayoutId;
}
