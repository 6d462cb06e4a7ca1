// Stand-in for React Native's WritableMap (React Native is not served here): a type only.
package com.facebook.react.bridge;

public interface WritableMap {
}
