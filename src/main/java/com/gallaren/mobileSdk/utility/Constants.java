/*
 * Holds the text constant CANCELED_BY_USER_EXCEPTION, which is computed when ErrorType is
 * initialized rather than written as a literal. The static block sets the three key fields, then
 * passes a seed, a shift and three strings to decodeString. While holding DecryptState.lock,
 * decodeString runs a keyed character transform and XORs each input character with its output and
 * the key fields, and the result is interned.
 */
package com.gallaren.mobileSdk.utility;

import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.support.strings.DecryptState;

public final class Constants {

    // initialize Error Type Constants
    public static final class ErrorType {
        private static char keyChar;
        private static long keyLong;
        private static int keyInt;
        private static int branchState = 1;
        public static final String CANCELED_BY_USER_EXCEPTION;
        private static int branchMirror;

        static {
            // Must run before decodeString, because every output character is XORed with keyLong,
            // keyInt and keyChar.
            initKeys();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, ...) gives 0.0, so the seed is 1923; the shift is the scroll
            // delay shifted right 16 bits, which is 0 for any delay under 65536.
            CANCELED_BY_USER_EXCEPTION = decodeString((char) (1923
                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                    ViewConfiguration.getScrollDefaultDelay() >> 16, "",
                    "",
                    "").intern();
            int state = branchState + 101;
            branchMirror = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
        }

        static void initKeys() {
            keyLong = 7478196772895659530L;
            keyInt = 0;
            keyChar = '\0';
        }

        // Decodes an obfuscated string constant
        private static String decodeString(char seed, int shift, String keyText, String data, String stateText) {
            char[] state = stateText != null ? stateText.toCharArray() : null;
            char[] input = data != null ? data.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            synchronized (DecryptState.lock) {
                // The clones leave the caller's arrays untouched while the loop rewrites key and
                // state slots.
                char[] keyCopy = key.clone();
                char[] stateCopy = state.clone();
                keyCopy[0] = (char) (seed ^ keyCopy[0]);
                stateCopy[2] += (char) shift;
                int length = input.length;
                char[] output = new char[length];
                DecryptState.index = 0;
                while (true) {
                    int pos = DecryptState.index;
                    if (pos >= length) {
                        return new String(output);
                    }
                    int next = (pos + 2) % 4;
                    int last = (pos + 3) % 4;
                    // Mixes the key slot at pos % 4 with the state slot two ahead, then writes a
                    // carry to the slot three ahead and stores the value back into the key, so
                    // each character depends on earlier steps.
                    int mixed = keyCopy[pos % 4] * 32718;
                    char carry = stateCopy[next];
                    char value = (char) ((mixed + carry) % 65535);
                    DecryptState.current = value;
                    stateCopy[last] = (char) ((keyCopy[last] * 32718 + carry) / 65535);
                    keyCopy[last] = value;
                    int at = DecryptState.index;
                    output[at] = (char) (value ^ input[at] ^ keyLong ^ keyInt ^ keyChar);
                    DecryptState.index = at + 1;
                }
            }
        }
    }

}
