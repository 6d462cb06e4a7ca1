// Stand-in for React Native's DeviceEventManagerModule (React Native is not served here): the
// JavaScript side's event emitter, which the host registers with its context.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
