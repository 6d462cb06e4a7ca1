/*
 * Carries the card number (pan) for a card delete command, on top of the tracking code that
 * CommandParamsModel generates from the activity. toString builds brace-closed text from a decoded
 * prefix followed by the pan. The prefix comes from decrypt, which reads ENCRYPTED_DATA while
 * holding a shared lock.
 */
package com.gallaren.mobileSdk.payment.model.delete;

import android.os.Process;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.a.a.CardDeleteDecoderState;
import com.gallaren.mobileSdk.payment.model.general.CommandParamsModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDeleteCommandParam extends CommandParamsModel implements Serializable {

    /**
     * Multiplied by the char position inside decrypt, so each output char is XORed with a
     * different mask.
     */
    private static long XOR_KEY = -8793499282067665454L;

    @SerializedName("pan")
    private String pan;

    /**
     * super generates the tracking code before the pan is stored.
     */
    public CardDeleteCommandParam(AppCompatActivity context, String pan) {
        super(context);
        this.pan = pan;
    }
    // Decodes an obfuscated string constant stored in ENCRYPTED_DATA.
    private static String decrypt(int offset, int length, char key) {
        // The lock guards CardDeleteDecoderState.index, which the loop below uses as its counter.
        synchronized (CardDeleteDecoderState.lock) {
            char[] buffer = new char[length];
            for (CardDeleteDecoderState.index = 0; CardDeleteDecoderState.index < length; CardDeleteDecoderState.index++) {
                // Each char is the stored char XOR (XOR_KEY times its position) XOR key; at
                // position 0 the product is zero, so only key applies there.
                buffer[CardDeleteDecoderState.index] = (char) (ENCRYPTED_DATA[offset + CardDeleteDecoderState.index] ^ (XOR_KEY * CardDeleteDecoderState.index) ^ key);
            }
            return new String(buffer);
        }
    }
    // Control-flow counters; their parity gates the guard branch in toString.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private static char[] ENCRYPTED_DATA = {};

    @Override
    public String toString() {
        StringBuilder sb =  new StringBuilder();
        // Offset, length and key are computed at call time from values returned by Process and
        // KeyEvent, not written as literals.
        sb.append(decrypt((Process.getThreadPriority(0) + 20) >> 6, 28 - (KeyEvent.getMaxKeyCode() >> 16), (char) (48097 + KeyEvent.getDeadChar(0, 0))).intern());
        sb.append(pan);
        sb.append('\'');
        sb.append('}');
        String obj = sb.toString();
        // flowSeed stays 1 in this class, so next is 110, flowState becomes 110, and the even
        // value skips the branch below.
        int next = flowSeed + 109;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
        return obj;
    }

}
