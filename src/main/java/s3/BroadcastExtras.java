/*
 * Holds the extra key under which a broadcast carries its result.
 */
package s3;

public final class BroadcastExtras {
    public static final String RESULT = "result";
}
