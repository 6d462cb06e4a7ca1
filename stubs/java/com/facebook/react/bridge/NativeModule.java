// Stand-in for React Native's NativeModule (React Native is not served here).
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    /** The host calls it when the module's React context is destroyed. */
    default void invalidate() {
    }
}
