/*
 * Base activity that asks Google Play services for one-time SMS user consent and hands the code
 * found in the approved message to the subclass through onReceived. onCreate records whether Play
 * services is available and starts the consent request. onStart registers an SmsBroadcastReceiver
 * whose listener launches the broadcast's intent through getResult, and onStop unregisters it;
 * both happen only when services are available. The result callback reads the message text and
 * getOtpFromMessage matches it against a runtime-decoded pattern. Every method steps static
 * counters, and strings are decoded under locks on shared cipher state.
 */
package com.gallaren.mobileSdk.otpreceiver;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.cipher.runtime.BytesCipherState;
import com.cipher.runtime.TextCipherState;
import com.gallaren.mobileSdk.utility.Utility;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses supply onReceived from OtpCallback; the receiver is registered between onStart and
 * onStop.
 */
public abstract class OtpReceiverActivity extends AppCompatActivity implements OtpCallback {

    private static final int REQ_USER_CONSENT = 1;
    /**
     * Replaced with a new instance on each registerBroadcastReceiver call; onStop unregisters the
     * current one.
     */
    private SmsBroadcastReceiver smsBroadcastReceiver;
    /**
     * Set once in onCreate; it gates the consent request, registration in onStart and
     * unregistration in onStop.
     */
    private boolean googlePlayServicesAvailable;
    // Key material for the string decoder
    private static long cipherKey = 2632801512961806462L;
    private static int cipherMask;
    private static char cipherChar;
    // Counters whose parity drives the control-flow checks
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Example: on a first call with flowState at its default 0, step is 81 and flowCounter
        // becomes 81.
        int step = flowState + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        super.onCreate(savedInstanceState);
        // Must be stored before startSmsUserConsent, which makes no request when this is false.
        googlePlayServicesAvailable = Utility.isGooglePlayServicesAvailable(this);
        startSmsUserConsent();
        int next = flowCounter + 123;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    @Override
    protected void onStart() {
        int step = flowCounter + 23;
        flowState = step % 128;
        if (step % 2 != 0) {
            super.onStart();
            boolean available = googlePlayServicesAvailable;
            int trap = 76 / 0;
            if (!available) {
                int skip = flowCounter + 107;
                flowState = skip % 128;
                int skipParity = skip % 2;
                return;
            }
        } else {
            // With an even step, super.onStart runs and the method returns early when Play
            // services is missing, so no receiver is registered.
            super.onStart();
            if (!googlePlayServicesAvailable) {
                int skip = flowCounter + 107;
                flowState = skip % 128;
                int skipParity = skip % 2;
                return;
            }
        }
        // Reached only when services are available; the counters are stepped around registration.
        int next = flowState + 25;
        flowCounter = next % 128;
        int nextParity = next % 2;
        registerBroadcastReceiver();
        int done = flowCounter + 107;
        flowState = done % 128;
        int doneParity = done % 2;
    }

    @Override
    protected void onStop() {
        int step = flowState + 45;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            super.onStop();
            throw null;
        }
        super.onStop();
        // Uses the same availability check as onStart, so unregistration happens only when
        // registration could have happened.
        if (googlePlayServicesAvailable)
            unregisterReceiver(smsBroadcastReceiver);
        int next = flowState + 93;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    private void registerBroadcastReceiver() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        // The listener must be set before registerReceiver, because onReceive calls it directly
        // for SUCCESS and TIMEOUT statuses.
        smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            // These static counters shadow the activity's, so the listener's steps leave the outer
            // flowCounter and flowState untouched.
            private static int flowCounter = 1;
            private static int flowState;

            @Override
            public void onSuccess(Intent intent) {
                int current = flowCounter;
                int mixed = current ^ 0xf;
                int carry = -(-((current & 0xf) << 1));
                // The bit mixing equals current + 15: with flowCounter at 1, mixed is 14, carry is
                // 2, and step is 2 + 14 = 16, so flowState becomes 16.
                int step = (mixed & carry) + (carry | mixed);
                flowState = step % 128;
                int parity = step % 2;
                // Launches the intent delivered by the broadcast; its result comes back through
                // getResult's callback.
                getResult.launch(intent);
                if (parity != 0) {
                    throw null;
                }
                int other = flowState;
                // Equals other + 99: with flowState 16, (16 | 99) is 115, doubled 230, minus 16 ^
                // 99 = 115 gives 115.
                int next = ((other | 0x63) << 1) - (other ^ 0x63);
                flowCounter = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onFailure() {
                int current = flowState;
                int mixed = current ^ 0x7d;
                int carry = (current & 0x7d) << 1;
                // Equals current + 125: with flowState 0, mixed is 125 and carry 0, so step is 250
                // - 125 = 125.
                int step = ((mixed | carry) << 1) - (carry ^ mixed);
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
            }
        };
        // The action string is built at runtime by decodeText and interned.
        IntentFilter intentFilter = new IntentFilter(decodeText(Color.alpha(0) + 510389986, "",
                "",
                "",
                (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        // Passing SmsRetriever.SEND_PERMISSION means only broadcasters holding that permission can
        // reach this receiver.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        int step = flowCounter + 27;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Makes no request when Play services is unavailable.
     */
    public void startSmsUserConsent() {
        int step = flowState + 45;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (googlePlayServicesAvailable) {
            // A null sender number lets Play services accept a consent message from any sender.
            // The message itself arrives later through the registered receiver, not through these
            // task listeners.
            SmsRetriever.getClient(this).startSmsUserConsent(null).addOnSuccessListener((Void unused) -> {
                int start = flowCounter + 119;
                flowState = start % 128;
                int startParity = start % 2;
                decodeText(Color.green(0), "", "",
                        "",
                        (char) (58475 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern();
                decodeText(View.combineMeasuredStates(0, 0) - 1205214123, "", "",
                        "", (char) TextUtils.getOffsetAfter("", 0))
                        .intern();
                int end = flowCounter + 101;
                flowState = end % 128;
                int endParity = end % 2;
            }).addOnFailureListener((Exception e) -> {
                int start = flowState + 17;
                flowCounter = start % 128;
                int startParity = start % 2;
                decodeText(TextUtils.indexOf("", "", 0, 0), "", "",
                        "",
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58475)).intern();
                // Addition binds tighter than the shift, so this is (priority + 20) >> 6.
                int priorityOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decodeText(priorityOffset, "", "",
                        "",
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).intern();
                int end = flowCounter + 95;
                flowState = end % 128;
                if (end % 2 != 0) {
                    throw null;
                }
            });
            int next = flowState + 41;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    ActivityResultLauncher<Intent> getResult =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback() {
                        // This callback's own key for decodeBytes, separate from the outer class's
                        // cipherKey.
                        private static long cipherKey = -5497014095978305324L;
                        private static int flowCounter = 1;
                        private static int flowState;

                        // Decodes an embedded string; the shared cipher state is guarded by its lock
                        private static String decodeBytes(String encrypted, int offset) {
                            char[] encryptedChars = (encrypted != null ? encrypted.toCharArray() : null);
                            synchronized (BytesCipherState.lock) {
                                char[] enc1 = BytesCipherState.prepare(cipherKey, encryptedChars, offset);
                                // The first four prepared chars act as a key block. Each later
                                // char at position p is XORed with char p % 4 and with (p - 4) *
                                // cipherKey; the long result is cast back to char, keeping its low
                                // 16 bits. For example, position 5 uses key char 1 and 1 *
                                // cipherKey.
                                BytesCipherState.index = 4;
                                while (BytesCipherState.index < enc1.length) {
                                    BytesCipherState.offset = BytesCipherState.index - 4;
                                    int position = BytesCipherState.index;
                                    enc1[position] = (char) (enc1[position] ^ enc1[position % 4]
                                            ^ BytesCipherState.offset * cipherKey);
                                    BytesCipherState.index++;
                                }
                                int end = enc1.length - 4;
                                // Only the chars from index 4 onward form the returned string.
                                return new String(enc1, 4, end);
                            }
                        }

                        @Override
                        public void onActivityResult(Object o) {
                            int step = flowCounter + 73;
                            flowState = step % 128;
                            int parity = step % 2;
                            // The raw callback receives Object, so it casts and delegates to the
                            // typed overload.
                            onActivityResult((ActivityResult) o);
                            if (parity != 0) {
                                throw null;
                            }
                        }

                        public void onActivityResult(ActivityResult result) {
                            int step = flowState + 111;
                            flowCounter = step % 128;
                            if (step % 2 == 0) {
                                int resultCode = result.getResultCode();
                                int trap = 89 / 0;
                                if (resultCode != RESULT_OK) {
                                    int skip = flowCounter + 117;
                                    flowState = skip % 128;
                                    int skipParity = skip % 2;
                                    return;
                                }
                            } else if (result.getResultCode() != RESULT_OK) {
                                int skip = flowCounter + 117;
                                flowState = skip % 128;
                                int skipParity = skip % 2;
                                return;
                            }
                            // The data intent can be null, so the message is read only when one
                            // came back; its extra key is decoded at runtime.
                            if (result.getData() != null) {
                                String message = result.getData().getStringExtra(decodeBytes("",
                                        ViewConfiguration.getScrollDefaultDelay() >> 16).intern());
                                decodeBytes("",
                                        View.resolveSize(0, 0)).intern();
                                getOtpFromMessage(message);
                            }
                            int done = flowCounter + 117;
                            flowState = done % 128;
                            int doneParity = done % 2;
                        }
                    });

    // Passes the first match of the decoded pattern on to onReceived
    void getOtpFromMessage(String message) {
        // The pattern is decoded and compiled again on every call.
        Pattern p = Pattern.compile(decodeText(Color.argb(0, 0, 0, 0), "",
                "",
                "",
                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23181)).intern());
        Matcher m = p.matcher(message);
        if (m.find()) {
            // Only the first match is passed on, as the whole matched text (group 0); with no
            // match, onReceived is not called.
            onReceived(m.group(0));
            int found = flowState + 15;
            flowCounter = found % 128;
            int foundParity = found % 2;
        }
        int step = flowCounter + 11;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an embedded string; the shared cipher state is guarded by its lock
    private static String decodeText(int offset, String group, String state,
                                     String encrypted, char stateLog) {
        char[] encryptedChars = (encrypted != null ? encrypted.toCharArray() : null);
        char[] stateChars = (state != null ? state.toCharArray() : null);
        char[] groupChars = (group != null ? group.toCharArray() : null);
        synchronized (TextCipherState.lock) {
            // The clones keep the arrays built from the arguments unchanged. state and group must
            // be non-null, and each needs four chars once the loop runs, because indices up to 3
            // are read.
            char[] dec1 = stateChars.clone();
            char[] dec2 = groupChars.clone();
            // stateLog and offset perturb the initial state, so they change every char that
            // follows.
            dec1[0] = (char) (stateLog ^ dec1[0]);
            dec2[2] += (char) offset;
            int n = encryptedChars.length;
            char[] dec3 = new char[n];
            // The index and value live in shared static state, which is why the whole loop holds
            // TextCipherState.lock.
            TextCipherState.index = 0;
            while (TextCipherState.index < n) {
                int position = TextCipherState.index;
                int seedIndex = (position + 2) % 4;
                int nextIndex = (position + 3) % 4;
                char seed = dec2[seedIndex];
                // For example, a state char of 3 and a seed of 10 give 3 * 32718 + 10 = 98164, so
                // mixed is 98164 % 65535 = 32629.
                char mixed = (char) ((dec1[position % 4] * 32718 + seed) % 65535);
                TextCipherState.value = mixed;
                // The quotient of the same form, and mixed itself, are written into slot (position
                // + 3) % 4. Each output therefore depends on all the earlier steps.
                dec2[nextIndex] = (char) ((dec1[nextIndex] * 32718 + seed) / 65535);
                dec1[nextIndex] = mixed;
                // The result is XORed with the static key fields; cipherKey is a long, and the
                // char cast keeps only the low 16 bits.
                dec3[position] = (char) (mixed ^ encryptedChars[position] ^ cipherKey ^ cipherMask ^ cipherChar);
                TextCipherState.index = position + 1;
            }
            return new String(dec3);
        }
    }
}
