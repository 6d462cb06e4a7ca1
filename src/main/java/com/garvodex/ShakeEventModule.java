/*
 * Forwards device shakes to the React Native JavaScript side as "ShakeEvent" device events. The
 * constructor builds a CustomShakeDetector whose listener calls sendEvent, then starts it with the
 * system sensor service; invalidate and finalize both stop it.
 */
package com.garvodex;

import android.content.Context;
import android.hardware.SensorManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ShakeEventModule extends ReactContextBaseJavaModule {
    private final CustomShakeDetector mShakeDetector;

    @Override
    public String getName() {
        // JavaScript finds this module in NativeModules under this name, and the emitted event
        // uses the same string.
        return "ShakeEvent";
    }

    public ShakeEventModule(final ReactApplicationContext reactContext) {
        super(reactContext);
        this.mShakeDetector = new CustomShakeDetector(new CustomShakeDetector.ShakeListener() {
            @Override
            public void onShake() {
                // The event carries a null payload, so JavaScript listeners receive no data, only
                // the notification.
                ShakeEventModule.this.sendEvent(reactContext, "ShakeEvent", null);
            }
        });
        // Listening begins at construction and stops when the host invalidates the module, as its
        // React context is destroyed or reloaded.
        this.mShakeDetector.start((SensorManager) reactContext.getSystemService(Context.SENSOR_SERVICE));
    }

    @Override
    public void invalidate() {
        this.mShakeDetector.stop();
    }

    @Override
    protected void finalize() {
        // Any exception from stop is dropped so finalization itself never throws.
        try {
            this.mShakeDetector.stop();
        } catch (Exception unused) {
        }
    }

    private void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        // Emitting waits for an active bridge; shakes arriving before setup or after teardown are
        // discarded.
        if (reactContext.hasActiveCatalystInstance()) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
        }
    }

    /**
     * Blocking synchronous, so JavaScript receives the string directly rather than a promise.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getLibVersion() {
        return "0.01";
    }
}
