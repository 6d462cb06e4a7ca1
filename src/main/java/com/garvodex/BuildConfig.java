package com.garvodex;

/**
 * The app's build information, as the Android build generates it: this is a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
