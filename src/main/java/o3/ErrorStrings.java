/*
 * Exposes the SDK's generic error message as an Android string resource id.
 */
package o3;

import in.co.talvemex.ips_sdk.R;

public final class ErrorStrings {
    public static final int GENERIC_ERROR = R.string.generic_error;
}
