/*
 * Reports the same version string, "1.0", on every call.
 */
package r3;

public class VersionProvider {
    public String getVersion() {
        return "1.0";
    }
}
