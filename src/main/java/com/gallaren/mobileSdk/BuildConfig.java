package com.gallaren.mobileSdk;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import com.support.strings.StringCipherState;

/**
 * Used for accessing package or build information.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;
    // State of the opaque branch predicates: set before the static block reads it.
    private static int objectClass = 1;
    static {
        initKeys();

        BUILD_TYPE = decryptString("", 6 - TextUtils.indexOf("", '0', 0)).intern();
        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        LIBRARY_PACKAGE_NAME = decryptString("", 17 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))).intern();
        final int n = BuildConfig.objectClass + 77;
        objectID = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }
    
    
    /**
     * Decrypts a string with a TEA-style cipher, two chars per block.
     */
    private static String decryptString(final String s, final int i) {
        char[] array = (s != null) ? s.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            final char[] array2 = new char[array.length];
            StringCipherState.index = 0;
            final char[] value = new char[2];
            while (StringCipherState.index < array.length) {
                int d = StringCipherState.index;
                value[0] = array[d];
                value[1] = array[d + 1];
                int n = 12345 + 45879;
                for (int j = 0; j < 16; ++j) {
                    value[1] -= (char)((value[0] + n ^ (value[0] << 4) + BuildConfig.key2) ^ (value[0] >>> 5) + BuildConfig.key3);
                    value[0] -= (char)((value[1] + n ^ (value[1] << 4) + BuildConfig.key0) ^ (value[1] >>> 5) + BuildConfig.key1);
                    n -= 40503;
                }
                d = StringCipherState.index;
                array2[d] = value[0];
                array2[d + 1] = value[1];
                StringCipherState.index = d + 2;
            }
            return new String(array2, 0, i);
        }
    }
    
    private static char key2;
    
    /**
     * Sets the cipher keys.
     */
    static void initKeys() {
        key0 = '\ubcad';
        key3 = '\u3c09';
        key1 = '\ubee1';
        key2 = '\ub603';
    }

    private static int objectID;

    private static char key1;

    private static char key3;

    private static char key0;
}
