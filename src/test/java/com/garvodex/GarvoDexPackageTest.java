/*
 * Sets up the package's native modules the way a React Native host would, and checks two of them
 * against Robolectric's sensor manager and content providers. createModules builds a fresh
 * ReactApplicationContext whose event emitter is replaced by a lambda, so every emitted event name
 * lands in events. Each QR decode builds its own modules, takes the scanner at index 1 and records
 * the promise outcome in answers: "resolved " plus the text, or the reject code.
 */
package com.garvodex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.garvodex.qrscanner.QRScannerModule;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Does the React Native host's part: creates the package's modules with a context and uses them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GarvoDexPackageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Names of events emitted to JavaScript, in order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * One entry per decode: "resolved " plus the value, or the reject code alone.
     */
    private final List<String> answers = new ArrayList<>();

    private List<NativeModule> createModules() {
        ReactApplicationContext context = new ReactApplicationContext(app);
        // The emitter lambda stands in for the JavaScript side, so the test can see events without
        // a JS runtime.
        context.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, (name, data) -> events.add(name));
        return new GarvoDexPackage().createNativeModules(context);
    }

    private static SensorEvent reading(long millis, float x, float y, float z) {
        // Sensor timestamps are in nanoseconds, so 100 ms becomes 100 * 1_000_000 = 100,000,000.
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {x, y, z}).setTimestamp(millis * 1_000_000L).build();
    }

    @Test
    public void aShakeEmitsOneEvent() {
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // The accelerometer is added before createModules, so it is present when the modules start
        // listening.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        List<NativeModule> modules = createModules();
        // A reading at rest with only gravity on z, then x swings to +30 and -30 at 100 ms steps;
        // together these must give exactly one ShakeEvent.
        sensors.sendSensorEventToListeners(reading(0, 0, 0, 9.81f));
        sensors.sendSensorEventToListeners(reading(100, 30, 5, 9.81f));
        sensors.sendSensorEventToListeners(reading(200, -30, 5, 9.81f));
        assertEquals(List.of("ShakeEvent"), events);
        // The host destroys the React context: the module stops listening.
        modules.forEach(NativeModule::invalidate);
        sensors.sendSensorEventToListeners(reading(1000, 30, 5, 9.81f));
        assertEquals(List.of("ShakeEvent"), events);
    }

    private void decode(BitMatrix matrix) throws Exception {
        // Each set bit becomes a black pixel and each clear bit a white one, giving the decoder an
        // ordinary black-on-white QR image.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image goes to the scanner as a file URI string, the same form a caller would pass.
        decode(Uri.fromFile(file).toString());
    }

    private void decode(String uri) {
        // Index 1 of the module list is taken to be the QRScannerModule; the cast fails if the
        // list order changes.
        QRScannerModule scanner = (QRScannerModule) createModules().get(1);
        scanner.decode(uri, new Promise() {
            public void resolve(Object value) {
                answers.add("resolved " + value);
            }

            public void reject(String code, String message) {
                answers.add(code);
            }

            public void reject(String code, String message, Throwable throwable) {
                answers.add(code);
            }
        });
    }

    @Test
    public void aQrImageDecodesToItsTextAndABlankOrRefusedOneRejects() throws Exception {
        decode(new QRCodeWriter().encode("garvodex://pay?id=42", BarcodeFormat.QR_CODE, 200, 200));
        decode(new BitMatrix(200, 200));
        // The provider is registered under the com.garvodex.denied authority, so the content URI
        // on the next line reaches it.
        Robolectric.setupContentProvider(DenyingProvider.class, "com.garvodex.denied");
        decode("content://com.garvodex.denied/qr.png");
        assertEquals(List.of("resolved garvodex://pay?id=42", "E_FAILED_TO_DECODE", "E_FAILED_TO_DECODE"), answers);
    }

    /** A provider that refuses the read, as one does a caller without its permission. */
    public static class DenyingProvider extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            // Opening the file fails with a SecurityException, and the scanner must turn that into
            // E_FAILED_TO_DECODE instead of letting it escape.
            throw new SecurityException("Permission denial: " + uri);
        }

        /**
         * The scanner only opens the file, so the remaining provider methods just return empty
         * values.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
