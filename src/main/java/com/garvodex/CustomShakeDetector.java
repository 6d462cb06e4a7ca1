/*
 * Listens to the default accelerometer between start and stop and turns each reading into
 * multiples of gravity. When their magnitude passes the threshold it calls the listener. Further
 * peaks within the interval after the last reported shake are ignored.
 */
package com.garvodex;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports a shake when the accelerometer reads more than SHAKE_THRESHOLD times gravity, at most
 * once per SHAKE_INTERVAL_NANOS of sensor time.
 */
public class CustomShakeDetector implements SensorEventListener {
    private static final float SHAKE_THRESHOLD = 2.5f;
    private static final long SHAKE_INTERVAL_NANOS = 500_000_000L;

    private final ShakeListener listener;
    private SensorManager sensorManager;
    /**
     * Long.MIN_VALUE marks that no shake has been reported yet, so the first strong reading always
     * counts.
     */
    private long lastShake = Long.MIN_VALUE;

    public interface ShakeListener {
        void onShake();
    }

    public CustomShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    public void start(SensorManager manager) {
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer nothing is registered and sensorManager stays null, so stop
        // then does nothing.
        if (accelerometer != null) {
            sensorManager = manager;
            manager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            // Cleared so a second stop does not unregister again.
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Example: a reading of (20, 15, 10) m/s² is about (2.04, 1.53, 1.02) g, with magnitude
        // about 2.75 > 2.5. It counts if at least 500 ms of sensor time have passed since the last
        // shake. A device at rest reads about 1 g.
        if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD
                && (lastShake == Long.MIN_VALUE || event.timestamp - lastShake >= SHAKE_INTERVAL_NANOS)) {
            lastShake = event.timestamp;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
