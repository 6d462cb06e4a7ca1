/*
 * Exposes a promise-based React Native method that opens an image by URI through the content
 * resolver, decodes it into a Bitmap and runs ZXing over its pixels to read a barcode. The promise
 * resolves with the decoded text, or rejects with the E_FAILED_TO_DECODE code when the image can't
 * be loaded or no barcode is found.
 */
package com.garvodex.qrscanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Hashtable;

public class QRScannerModule extends ReactContextBaseJavaModule {

    private static final String E_FAILED_TO_DECODE = "E_FAILED_TO_DECODE";

    public QRScannerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name in NativeModules.
        return "QRScannerModule";
    }

    /**
     * Returns null when the resolver gives no descriptor, when opening fails with an IOException,
     * or when BitmapFactory can't decode the file; decode turns each of these into a rejection.
     */
    private Bitmap getBitmapFromUri(Context context, Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                parcelFileDescriptor.close();

                return image;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @ReactMethod
    public void decode(String uri, Promise promise) {
        try {
            Bitmap bitmap = getBitmapFromUri(getReactApplicationContext(), Uri.parse(uri));

            if (bitmap == null) {
                promise.reject(E_FAILED_TO_DECODE, "Failed to decode bitmap from uri: " + uri);
                return;
            }

            // Holds one ARGB int per pixel; the stride passed to getPixels equals the width, so
            // rows are packed with no gaps.
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            // copy pixel data from the Bitmap into the 'intArray' array
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
            // HybridBinarizer turns luminance into black and white using local thresholds, which
            // handles uneven lighting in photos.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            Hashtable<DecodeHintType, Boolean> decodeHints = new Hashtable<>();
            // TRY_HARDER trades speed for accuracy. With no format hint, MultiFormatReader tries
            // every format it supports, so a barcode that isn't a QR code can also resolve.
            decodeHints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result result = new MultiFormatReader().decode(binaryBitmap, decodeHints);

            promise.resolve(result.getText());
        } catch (NotFoundException | RuntimeException e) {
            // A failed decode, or a URI the content resolver refuses, rejects the promise.
            promise.reject(E_FAILED_TO_DECODE, "Failed to decode QR code from image uri", e);
        }
    }
}
