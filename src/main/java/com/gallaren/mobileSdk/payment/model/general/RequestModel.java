/*
 * Base of every request model here: it builds the ContextModel block from an activity and a
 * deviceId. toString wraps that block's text between a decoded prefix and a closing brace. decrypt
 * looks up chars of ENCRYPTED_DATA through one of three index sources and subtracts charShift from
 * each. It holds RequestDecoderState.lock because it keeps its loop counter and length in that
 * shared state.
 */
package com.gallaren.mobileSdk.payment.model.general;

import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.a.a.RequestDecoderState;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestModel implements Serializable {
    /**
     * Subtracted from every char that decrypt reads, so a stored 286 yields 100.
     */
    private static int charShift = 186;
    private static char[] ENCRYPTED_DATA = {};
    /**
     * decrypt checks the flags in this order to pick the index source; while useBytes is true, the
     * byte path runs.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

    @SerializedName("context")
    public ContextModel context;
    public RequestModel(AppCompatActivity context, String deviceId){
        this.context = new ContextModel(context,deviceId);
    }
    // Decodes an obfuscated string constant stored in ENCRYPTED_DATA.
    private static String decrypt(String keyStr, int[] indices, int offset, String dataSwap) {
        try {
            // ISO-8859-1 maps each char up to 255 to a single byte, so each dataSwap char becomes
            // one index; chars above 127 give negative byte values.
            byte[] dataSwapBytes = dataSwap != null ? dataSwap.getBytes("ISO-8859-1") : null;
            char[] keyChars = keyStr != null ? keyStr.toCharArray() : null;
            synchronized (RequestDecoderState.lock) {
                char[] valuesCopy = ENCRYPTED_DATA;
                int f = charShift;

                if (useBytes) {
                    RequestDecoderState.length = dataSwapBytes.length;
                    char[] result = new char[RequestDecoderState.length];
                    for (RequestDecoderState.index = 0; RequestDecoderState.index < RequestDecoderState.length; RequestDecoderState.index++) {
                        // Indices are read from the end: for bytes 2 and 0 with offset 1, position
                        // 0 reads ENCRYPTED_DATA[1] and position 1 reads ENCRYPTED_DATA[3], each
                        // minus charShift. The byte path adds offset; the other two paths subtract
                        // it.
                        result[RequestDecoderState.index] = (char) (valuesCopy[dataSwapBytes[RequestDecoderState.length - 1 - RequestDecoderState.index] + offset] - f);
                    }
                    return new String(result);
                } else if (useChars) {
                    RequestDecoderState.length = keyChars.length;
                    char[] result = new char[RequestDecoderState.length];
                    for (RequestDecoderState.index = 0; RequestDecoderState.index < RequestDecoderState.length; RequestDecoderState.index++) {
                        result[RequestDecoderState.index] = (char) (valuesCopy[keyChars[RequestDecoderState.length - 1 - RequestDecoderState.index] - offset] - f);
                    }
                    return new String(result);
                } else {
                    RequestDecoderState.length = indices.length;
                    char[] result = new char[RequestDecoderState.length];
                    for (RequestDecoderState.index = 0; RequestDecoderState.index < RequestDecoderState.length; RequestDecoderState.index++) {
                        result[RequestDecoderState.index] = (char) (valuesCopy[indices[RequestDecoderState.length - 1 - RequestDecoderState.index] - offset] - f);
                    }
                    return new String(result);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Control-flow counters; their parity gates the guard branch in toString.
    private static int flowSeed = 1;
    private static int flowState = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Color.argb(0, 0, 0, 0) is 0, so the offset passed is 127.
        sb.append(decrypt(null, null, 127 - Color.argb(0, 0, 0, 0), "").intern());
        // Appends the output of the ContextModel's own toString.
        sb.append(this.context);
        sb.append('}');
        String obj =sb.toString();
        // flowState stays 0 in this class, so next is 19, which is odd, and the branch is skipped.
        int next = flowState + 19;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 18 / 0;
        }
        return obj;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
