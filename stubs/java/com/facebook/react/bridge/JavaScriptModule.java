// Stand-in for React Native's JavaScriptModule (React Native is not served here): a type only.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
