// Stand-in for React Native's Promise (React Native is not served here): what the host hands a
// module method to answer JavaScript with.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, String message, Throwable throwable);
}
