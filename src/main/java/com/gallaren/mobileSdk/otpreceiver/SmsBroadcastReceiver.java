/*
 * Receives a broadcast whose action matches a runtime-decoded string, reads a Play services Status
 * from its extras, and reports to one listener. On SUCCESS it passes on an Intent taken from the
 * extras, on TIMEOUT it calls onFailure, and it ignores any other code. The listener must be
 * assigned before a broadcast arrives, as OtpReceiverActivity does before registering. The action
 * and extra keys come from decodeText, which shares its locked state with the activity's decoder.
 */
package com.gallaren.mobileSdk.otpreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.runtime.TextCipherState;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Assigned directly by the owner before registration; onReceive uses it without a null check.
     */
    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;
    // Key material for the string decoder
    private static long cipherKey;
    private static char cipherChar = '\uad99';
    private static int cipherMask;
    // Counters whose parity drives the control-flow checks
    private static int flowState;
    private static int flowCounter = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast whose action differs from the decoded string skips straight to the final
        // counter step.
        if (intent.getAction()
                .equals(decodeText(-1777646741 - TextUtils.getOffsetBefore("", 0), "", "",
                        "",
                        (char) TextUtils.getTrimmedLength("")).intern())) {
            int step = flowCounter + 103;
            flowState = step % 128;
            int parity = step % 2;
            Bundle extras = intent.getExtras();
            // These ViewConfiguration and ExpandableListView values only supply decodeText's
            // offset and seed char for the Status key.
            int statusOffset = ViewConfiguration.getScrollBarSize() >> 8;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Status status = (Status) extras.get(decodeText(statusOffset, "", "",
                    "",
                    (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))).intern());
            // Only SUCCESS and TIMEOUT are handled; any other status code leaves the switch
            // without a callback.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // On SUCCESS, the extras carry a further Intent under a decoded key, which the
                    // activity's listener launches for a result.
                    Intent messageIntent = extras.getParcelable(decodeText(Color.rgb(0, 0, 0) + 16777216, "",
                            "",
                            "",
                            (char) (41439 - TextUtils.indexOf("", '0'))).intern());
                    smsBroadcastReceiverListener.onSuccess(messageIntent);
                    // Returns straight after the callback, so the final counter step runs only on
                    // the other paths.
                    return;
                case CommonStatusCodes.TIMEOUT:
                    smsBroadcastReceiverListener.onFailure();
                    break;
            }
        }
        int done = flowState + 39;
        flowCounter = done % 128;
        int doneParity = done % 2;
    }

    /**
     * onSuccess receives the Intent taken from the extras; onFailure is called for a TIMEOUT
     * status.
     */
    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent intent);

        void onFailure();
    }

    // Decodes an embedded string; the shared cipher state is guarded by its lock
    private static String decodeText(int offset, String group, String state,
                                     String encrypted, char stateLog) {
        // Same algorithm as OtpReceiverActivity.decodeText but with this class's key fields. It
        // locks the same TextCipherState.lock, so the two decoders never run their loops at the
        // same time.
        char[] encryptedChars = (encrypted != null ? encrypted.toCharArray() : null);
        char[] stateChars = (state != null ? state.toCharArray() : null);
        char[] groupChars = (group != null ? group.toCharArray() : null);
        synchronized (TextCipherState.lock) {
            char[] dec1 = stateChars.clone();
            char[] dec2 = groupChars.clone();
            // stateLog is XORed into the first state char and offset is added to the third group
            // char before the loop.
            dec1[0] = (char) (stateLog ^ dec1[0]);
            dec2[2] += (char) offset;
            int n = encryptedChars.length;
            char[] dec3 = new char[n];
            TextCipherState.index = 0;
            while (TextCipherState.index < n) {
                int position = TextCipherState.index;
                int seedIndex = (position + 2) % 4;
                int nextIndex = (position + 3) % 4;
                char seed = dec2[seedIndex];
                // Each step combines state char position % 4 with group char (position + 2) % 4.
                // For example, 3 and 10 give (3 * 32718 + 10) % 65535 = 32629.
                char mixed = (char) ((dec1[position % 4] * 32718 + seed) % 65535);
                TextCipherState.value = mixed;
                dec2[nextIndex] = (char) ((dec1[nextIndex] * 32718 + seed) / 65535);
                dec1[nextIndex] = mixed;
                // The long cipherKey widens the XOR, and the char cast keeps only its low 16 bits.
                dec3[position] = (char) (mixed ^ encryptedChars[position] ^ cipherKey ^ cipherMask ^ cipherChar);
                TextCipherState.index = position + 1;
            }
            return new String(dec3);
        }
    }
}
