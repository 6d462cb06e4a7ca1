// Stand-in for Firebase Performance's URL instrumentation (firebase-perf is not served here): it
// hands the connection back unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
