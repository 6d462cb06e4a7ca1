/*
 * Gathers the client context sent with every request: platform, clientSecret and version come from
 * the Utility instance for an activity, and deviceId comes from the caller. toString joins these
 * fields behind decoded labels. decrypt turns a slice of ENCRYPTED_DATA into text through a fixed
 * chain of steps while holding ContextDecoderState.lock. Any exception inside decrypt, checked or
 * not, leaves unchanged through rethrow.
 */
package com.gallaren.mobileSdk.payment.model.general;

import androidx.appcompat.app.AppCompatActivity;

import com.a.a.ContextDecoderState;
import com.gallaren.mobileSdk.utility.Utility;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContextModel implements Serializable {

    // Control-flow counters updated in toString.
    private static int flowState = 0;
    private static int flowSeed = 1;

    @SerializedName("platform")
    public String platform;

    @SerializedName("clientSecret")
    public String clientSecret;

    @SerializedName("version")
    public String version;

    @SerializedName("deviceId")
    public String deviceId;

    private static char[] ENCRYPTED_DATA = {};

    public ContextModel(AppCompatActivity context, String deviceId){
        // Utility.getInstance(context) supplies three of the four values; only deviceId comes from
        // the caller.
        Utility utility = Utility.getInstance(context);
        this.platform = utility.getPlatform();
        this.clientSecret = utility.getClientSecret();
        this.version = utility.getVersion();
        this.deviceId = deviceId;
    }
    // Decodes an obfuscated string constant stored in ENCRYPTED_DATA.
    private static String decrypt(int[] dataIndices, String seedData, boolean reverse) {
        try {
            byte[] seedBytes = seedData != null ? seedData.getBytes("") : null;
            synchronized (ContextDecoderState.lock) {
                // dataIndices holds, in order, the slice start, its length, the amount subtracted
                // at the end and the rotation count, so it must have at least four entries.
                int offset = dataIndices[0];
                int length = dataIndices[1];
                int shift = dataIndices[2];
                int rotation = dataIndices[3];
                char[] data = new char[length];
                System.arraycopy(ENCRYPTED_DATA, offset, data, 0, length);

                // Each output char is twice the input char minus the previous output char, plus 1
                // where the seed byte is 1. For chars 5 and 7 with seed bytes 1 and 0, this gives
                // 11, then 3. seedBytes must be at least length long.
                if (seedBytes != null) {
                    char[] modifiedData = new char[length];
                    char lastProcessedChar = 0;

                    for (ContextDecoderState.index = 0; ContextDecoderState.index < length; ContextDecoderState.index++) {
                        if (seedBytes[ContextDecoderState.index] == 1) {
                            lastProcessedChar = (char) ((data[ContextDecoderState.index] << 1) + 1 - lastProcessedChar);
                        } else {
                            lastProcessedChar = (char) ((data[ContextDecoderState.index] << 1) - lastProcessedChar);
                        }
                        modifiedData[ContextDecoderState.index] = lastProcessedChar;
                    }
                    data = modifiedData;
                }

                // Rotates left by the rotation count: for length 5 and rotation 2, the sequence a
                // b c d e becomes c d e a b.
                if (rotation > 0) {
                    char[] rotatedData = new char[length];
                    System.arraycopy(data, 0, rotatedData, 0, length);
                    System.arraycopy(rotatedData, 0, data, length - dataIndices[3], dataIndices[3]);
                    System.arraycopy(rotatedData, dataIndices[3], data, 0, length - dataIndices[3]);
                }

                if (reverse) {
                    char[] reversedData = new char[length];
                    for (ContextDecoderState.index = 0; ContextDecoderState.index < length; ContextDecoderState.index++) {
                        reversedData[ContextDecoderState.index] = data[length - ContextDecoderState.index - 1];
                    }
                    data = reversedData;
                }

                // Runs last, after rotation and reversal, and subtracts shift from every char; for
                // example, 100 minus 3 gives 97.
                if (shift > 0) {
                    for (ContextDecoderState.index = 0; ContextDecoderState.index < length; ContextDecoderState.index++) {
                        data[ContextDecoderState.index] -= dataIndices[2];
                    }
                }

                return new String(data);
            }
        } catch (Throwable th) {
            // rethrow's type parameter lets a checked exception leave a method that declares none.
            // The throw keyword tells the compiler the method ends here.
            throw rethrow(th);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each label is followed by a field value and a closing quote, in the order clientSecret,
        // deviceId, platform, version.
        sb.append(decrypt(new int[]{}, "", true).intern());
        sb.append(this.clientSecret);
        sb.append('\'');
        sb.append(decrypt(new int[]{}, "", true).intern());
        sb.append(this.deviceId);
        sb.append('\'');
        sb.append(decrypt(new int[]{}, "", true).intern());
        sb.append(this.platform);
        sb.append('\'');
        sb.append(decrypt(new int[]{}, "", true).intern());
        sb.append(this.version);
        sb.append('\'');
        sb.append('}');
        String obj = sb.toString();
        // flowSeed stays 1 here, so flowState becomes 116; the returned text is not affected.
        int next = flowSeed + 115;
        flowState = next % 128;
        int parity = next % 2;
        return obj;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T, inferred as RuntimeException at the call site, is erased at run time, so
        // the original throwable is thrown as it is.
        throw (T) thrown;
    }

}
