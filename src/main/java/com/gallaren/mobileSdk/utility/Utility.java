/*
 * A process-wide helper holding the application context. It supplies device and client details: a
 * name-based installation id, the platform name, the package name as client secret and the API
 * level as version. It also offers two static checks, one for JSON text and one for Google Play
 * services.
 */
package com.gallaren.mobileSdk.utility;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class Utility {
    private static Utility instance;
    private final Context context;

    private Utility(Context context) {
        // The application context rather than the caller's, so the shared instance does not hold
        // on to an activity.
        this.context = context.getApplicationContext();
    }

    public static Utility getInstance(Context context) {
        if (instance == null) {
            instance = new Utility(context);
        }
        return instance;
    }

    /** The same seed always gives the same id. */
    public UUID generateInstallationId(String seed) {
        // A type 3 UUID built from the MD5 hash of the seed's UTF-8 bytes.
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
    }

    public String getPlatform() {
        return "android";
    }

    /** The host app's package name stands for the client. */
    public String getClientSecret() {
        return context.getPackageName();
    }

    public String getVersion() {
        // The device's Android API level, e.g. "34", not the app's own version.
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * True when the text parses as a JSON object, or failing that as a JSON array; a bare value
     * such as "5" gives false.
     */
    public static boolean isJSONValid(String text) {
        try {
            new JSONObject(text);
        } catch (JSONException e) {
            try {
                new JSONArray(text);
            } catch (JSONException e1) {
                return false;
            }
        }
        return true;
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
