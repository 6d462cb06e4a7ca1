/*
 * Holds the one intent action string these broadcasts are sent under.
 */
package s3;

public final class BroadcastActions {
    public static final String ACTION = "in.co.talvemex.ips_sdk.PAYMENT_MODES";
}
