/*
 * Holds the intent extra keys for the session token and the merchant key.
 */
package s3;

public final class IntentExtras {
    public static final String SESSION_TOKEN = "session_token";
    public static final String MERCHANT_KEY = "merchant_key";
}
