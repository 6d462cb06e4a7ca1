/*
 * Tells the React Native host which native modules to create for a context: a new ShakeEventModule
 * and QRScannerModule on each call, and no view managers.
 */
package com.garvodex;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.garvodex.qrscanner.QRScannerModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Registers the shake and QR modules with the React Native host. */
public class GarvoDexPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new ShakeEventModule(reactContext), new QRScannerModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No native views; this package adds modules only.
        return Collections.emptyList();
    }
}
