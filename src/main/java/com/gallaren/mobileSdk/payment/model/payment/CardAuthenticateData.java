/*
 * Holds the card verification values (cvv2, an expiry string and pin), which Gson serializes under
 * the annotated names, and derives two-character pieces and a separated form of the expiry string.
 * Every accessor first advances the static counters opIndex and opOffset, which all instances
 * share, and several accessors branch on the parity of the new value, so a result can depend on
 * how many accessor calls came before. getExpDate and getMonth strip a string recovered at run
 * time by decodeString before checking lengths. decodeString combines the static key table with
 * state held in StringCipher fields.
 */
package com.gallaren.mobileSdk.payment.model.payment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import com.strings.cipher.StringCipher;
import com.gallaren.mobileSdk.payment.StringManipulator;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardAuthenticateData implements Serializable {
    // Counters driving the opaque branch checks in the accessors
    private static int opIndex = 1;
    private static int opOffset;
    // Round keys used by decodeString
    private static int[] keys = {466004511, -347354811, -1144398607, -291488899, -707867410,
            -1736249562, 377447430, 869695202, -1435759682, -205877398, -1795601360, -1839821443, 21548883, 1046430512,
            1106847439, 577056948, 925235249, 1202950627};
    /**
     * Fields start as empty strings, so a no-arg instance returns empty values; the three-argument
     * constructor can store null, which getMonth and getYear catch and turn into an empty string.
     */
    @SerializedName("cvv2")
    public String cvv2 = "";
    @SerializedName("expDate")
    public String expDate = "";
    @SerializedName("pin")
    public String pin = "";


    public CardAuthenticateData(String cvv2, String expDate, String pin) {
        this.cvv2 = cvv2;
        this.expDate = expDate;
        this.pin = pin;
    }

    public CardAuthenticateData() {

    }

    public String getCvv2() {
        int offset = opOffset;
        int i = offset + 93;
        opIndex = i % 128;
        int parity = i % 2;
        String cvv2 = this.cvv2;
        i = offset + 27;
        opIndex = i % 128;
        if (i % 2 == 0) {
            int fault = 35 / 0;
        }
        return cvv2;
    }

    public String getExpDate() {
        int i = opOffset + 37;
        opIndex = i % 128;
        int parity = i % 2;
        // Removes every occurrence of the decoded string and requires exactly four characters to
        // remain, otherwise an empty string comes back; on success the stored expDate is returned
        // unchanged, including anything that was stripped for the check.
        if (expDate.replace(decodeString(new int[]{939168496, -1381742038}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1)
                .intern(), "").length() != 4) {
            i = opOffset + 19;
            opIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return "";
        }
        return expDate;
    }

    public String getMonth() {
        int i = opIndex + 29;
        opOffset = i % 128;
        int parity = i % 2;
        String replace;
        try {
            if (parity != 0) {
                // The decode length argument is 0 here and 1 in the other branch, because
                // View.combineMeasuredStates(0, 0) yields 0, and the minimum lengths also differ
                // (5 here, 2 there).
                replace = expDate.replace(decodeString(new int[]{939168496, -1381742038}, 0 - View.combineMeasuredStates(0, 0))
                        .intern(), "");
                if (replace.length() < 5) {
                    return "";
                }
            } else {
                replace = expDate.replace(decodeString(new int[]{939168496, -1381742038}, 1 - View.combineMeasuredStates(0, 0))
                        .intern(), "");
                if (replace.length() < 2) {
                    return "";
                }
            }
        } catch (NullPointerException unused) {
            return "";
        }
        i = opOffset + 21;
        opIndex = i % 128;
        parity = i % 2;
        try {
            if (!TextUtils.isEmpty(replace)) {
                // Returns everything after the first two characters of the stripped value; for
                // example a stripped "1225" that passed the two-character minimum gives "25".
                return replace.substring(2);
            }
        } catch (NullPointerException unused) {
        }
        return "";
    }

    public String getPin() {
        int i = opIndex + 37;
        int offset = opOffset = i % 128;
        int parity = i % 2;
        String pin = this.pin;
        i = offset + 39;
        opIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return pin;
    }

    public String getSeparatedExprDate(AppCompatActivity activity) {
        int i = opIndex + 103;
        opOffset = i % 128;
        int parity = i % 2;
        if (!TextUtils.isEmpty(this.expDate)) {
            i = opOffset + 25;
            opIndex = i % 128;
            // A non-empty date whose length differs from the expected one (3 or 4, chosen by the
            // counter's parity) does not reach putSlash; an empty or null date does reach it.
            if (i % 2 == 0 ? this.expDate.length() != 3 : this.expDate.length() != 4) {
                i = opIndex + 53;
                opOffset = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return "";
            }
        }
        return StringManipulator.getInstance(activity).putSlash(this.expDate);
    }

    public String getYear() {
        int i = opOffset + 1;
        opIndex = i % 128;
        int parity = i % 2;
        try {
            if (parity == 0) {
                if (this.expDate.length() < 4) {
                    return "";
                }
            } else if (this.expDate.length() < 2) {
                return "";
            }
        } catch (NullPointerException unused) {
            return "";
        }
        i = opIndex + 69;
        opOffset = i % 128;
        parity = i % 2;
        try {
            if (!TextUtils.isEmpty(this.expDate)) {
                // Returns the first two characters; for "1225" both minimum-length checks pass and
                // the result is "12".
                return this.expDate.substring(0, 2);
            }
        } catch (NullPointerException unused) {
        }
        return "";
    }

    // Decrypts pairs of ints, two chars each, with a 16-round Feistel network
    private static String decodeString(int[] array, int number) {
        // The block halves and position live in static StringCipher fields, so the whole decode
        // holds StringCipher.lock; concurrent decodes would otherwise overwrite each other's
        // state.
        synchronized (StringCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[array.length << 1];
            // Works on a copy because shuffleKeys receives the array before and after each block,
            // so any change it makes stays out of the static table used by later calls.
            int[] roundKeys = keys.clone();
            StringCipher.position = 0;
            while (true) {
                int i = StringCipher.position;
                if (i >= array.length) {
                    // Output has two chars per input int, and number sets how many form the
                    // result; a two-int array yields four chars of which the first number are
                    // kept.
                    return new String(output, 0, number);
                }
                int first = array[i];
                // Each pair of ints forms a 64-bit block: the high and low 16 bits of each int
                // become four chars, repacked into left and right 32-bit halves.
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                char c2 = block[2] = (char) (array[i + 1] >> 16);
                i++;
                char c3 = block[3] = (char) array[i];
                StringCipher.left = (c0 << 16) + c1;
                StringCipher.right = (c2 << 16) + c3;
                StringCipher.shuffleKeys(roundKeys);
                // Each round XORs the left half with that round's key, passes it through
                // roundFunction, mixes the result into the right half, then swaps the halves.
                for (int r = 0; r < 16; r++) {
                    StringCipher.right = StringCipher.roundFunction(StringCipher.left ^= roundKeys[r])
                            ^ StringCipher.right;
                    int swap = StringCipher.left;
                    StringCipher.left = StringCipher.right;
                    StringCipher.right = swap;
                }
                // Undoes the last round's swap and XORs the halves with keys 16 and 17 before
                // splitting them back into chars.
                int swap = StringCipher.left;
                StringCipher.left = StringCipher.right;
                StringCipher.right = swap;
                StringCipher.right = swap ^ roundKeys[16];
                StringCipher.left ^= roundKeys[17];
                int left = StringCipher.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = StringCipher.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                StringCipher.shuffleKeys(roundKeys);
                int position = StringCipher.position;
                output[position << 1] = block[0];
                output[(position << 1) + 1] = block[1];
                output[(position << 1) + 2] = block[2];
                output[(position << 1) + 3] = block[3];
                // Moves on by two ints, one block, so position * 2 indexes four output chars per
                // block.
                StringCipher.position = position + 2;
            }
        }
    }
}
