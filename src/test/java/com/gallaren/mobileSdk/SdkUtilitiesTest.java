/*
 * Exercises the SDK's utility classes under Robolectric with native graphics. OTP handling, a
 * file-to-bitmap loader, a numeric keyboard and a keypad dialog each run through their normal use.
 * Three classes are expected to fail while building a hidden string, and assertStopsAt checks
 * which decoder method the failure passed through. Tests whose results arrive later poll with
 * MainThread.until instead of reading their result lists right away.
 */
package com.gallaren.mobileSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaren.mobileSdk.controller.certificate.RawCertificatePinner;
import com.gallaren.mobileSdk.custom.SdkNumericKeyboard;
import com.gallaren.mobileSdk.custom.UnFocusableEditText;
import com.gallaren.mobileSdk.otpreceiver.OtpReceiverActivity;
import com.gallaren.mobileSdk.otpreceiver.SmsBroadcastReceiver;
import com.gallaren.mobileSdk.ui.InputNumberBottomSheetDialog;
import com.gallaren.mobileSdk.utility.CryptoUtil;
import com.gallaren.mobileSdk.utility.LoadBitmapTask;

import gateways.MainThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives Bitmap real pixel storage, so the PNG written and read back in the
 * bitmap test keeps its 3 by 2 size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkUtilitiesTest {
    /**
     * The Robolectric application, used as the receiver's context and as the place for the cache
     * files.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The host app's part: the shortest activity that takes the OTP. */
    public static class HostActivity extends OtpReceiverActivity {
        /**
         * Records each OTP handed to onReceived, in arrival order; the lifecycle test expects it
         * to stay empty.
         */
        final List<String> otps = new ArrayList<>();

        @Override
        public void onReceived(String otp) {
            otps.add(otp);
        }
    }

    /** The stack of the stop passes through the named decoder of a hidden string. */
    public static void assertStopsAt(String hiddenStringDecoder, Throwable stop) {
        // printStackTrace also writes every "Caused by" section, so the decoder's frame is found
        // even when it sits in a wrapped cause; the full trace becomes the failure message.
        StringWriter trace = new StringWriter();
        stop.printStackTrace(new PrintWriter(trace));
        assertTrue(trace.toString(), trace.toString().contains(hiddenStringDecoder));
    }

    @Test
    public void otpReceiverRunsWithoutPlayServicesAndTheSmsReceiverStopsAtItsHiddenAction() {
        // setup drives create, start and resume; pause and stop then take the host down again, and
        // no OTP may have been delivered along the way.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().pause().stop().get();
        assertTrue(host.otps.isEmpty());
        // Any action will do here: the assertion is only that the receiver's failure passes
        // through decodeText, not what it does with the intent.
        Intent sms = new Intent("sms");
        assertStopsAt("SmsBroadcastReceiver.decodeText", assertThrows(RuntimeException.class, () -> new SmsBroadcastReceiver().onReceive(app, sms)));
    }

    @Test
    public void rawCertificatePinnerStopsAtItsHiddenNames() {
        // LinkageError covers errors raised while a class initializes, so the failure may come
        // from class setup rather than the constructor body, as long as its trace reaches
        // decryptString.
        assertStopsAt("RawCertificatePinner.decryptString", assertThrows(LinkageError.class, () -> new RawCertificatePinner(app, 0, "password")));
    }

    @Test
    public void cryptoUtilStopsAtTheHiddenAlgorithmName() {
        // Exception is the broadest type accepted, so any checked or unchecked failure counts as
        // long as its trace reaches decodeString.
        assertStopsAt("CryptoUtil.decodeString", assertThrows(Exception.class, () -> CryptoUtil.encryptWithAES("key", "text")));
    }

    @Test
    public void loadBitmapTaskHandsTheListenerTheImage() throws Exception {
        // A real 3 by 2 PNG in the cache directory gives the task a file URI to load.
        File file = new File(app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Bitmap> loaded = new ArrayList<>();
        // The listener is a method reference that appends to loaded; the result arrives later, so
        // the next line waits for it.
        new LoadBitmapTask(loaded::add).execute(file.toURI().toString());
        MainThread.until(() -> !loaded.isEmpty());
        assertEquals(3, loaded.get(0).getWidth());
        assertEquals(2, loaded.get(0).getHeight());
        // A failed load hands on no image.
        new LoadBitmapTask(loaded::add).execute(new File(app.getCacheDir(), "missing.png").toURI().toString());
        // Waiting for size 2 rather than for a non-empty list is what tells the second callback
        // apart from the first.
        MainThread.until(() -> loaded.size() == 2);
        // The null entry shows that the listener was still called after the failed load.
        assertNull(loaded.get(1));
    }

    @Test
    public void theNumericKeyboardTypesTheClickedDigitAndDeletesIt() {
        // A plain AppCompatActivity gives the keyboard a themed context and a window to lay out
        // in.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditText pan = new EditText(activity);
        // Made as the payment screen's layout makes it; delete before any input is connected does nothing.
        SdkNumericKeyboard keyboard = new SdkNumericKeyboard(activity, null);
        // This click comes before any input connection is set, so it checks that delete then does
        // nothing and does not throw.
        keyboard.findViewById(R.id.btn_delete).performClick();
        // The keyboard types through the EditText's own input connection, so its keys change the
        // text of pan.
        keyboard.setInputConnection(pan.onCreateInputConnection(new EditorInfo()));
        activity.setContentView(keyboard);
        // Measuring and laying out at 600 by 800 makes the RecyclerView bind its children, so
        // getChildAt(4) finds a key.
        keyboard.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        keyboard.layout(0, 0, 600, 800);
        RecyclerView digits = keyboard.findViewById(R.id.recycler_number);
        // The expected input is read from the fifth key's own text, so the test does not depend on
        // the order of the digits.
        TextView key = (TextView) digits.getChildAt(4);
        key.performClick();
        assertEquals(key.getText().toString(), pan.getText().toString());
        // One delete after one digit must leave the field empty.
        keyboard.findViewById(R.id.btn_delete).performClick();
        assertEquals("", pan.getText().toString());
        // onCheckIsTextEditor returning false means the system input method does not treat this
        // field as an editor.
        assertFalse(new UnFocusableEditText(activity, null).onCheckIsTextEditor());
    }

    @Test
    public void theKeypadDialogHandsOnTheClickedDigitAndRemove() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> typed = new ArrayList<>();
        // setOnClickListener returns the dialog itself, so the call chains; the listener records
        // each digit and a "remove" marker, and ignores done and paste.
        InputNumberBottomSheetDialog keypad = new InputNumberBottomSheetDialog().setOnClickListener(new InputNumberBottomSheetDialog.InputNumberListener() {
            public void onClick(String data) {
                typed.add(data);
            }

            public void onDone() {
            }

            public void onPaste(String data) {
            }

            public void onRemove() {
                typed.add("remove");
            }
        });
        // The dialog is built after show returns, so the next line waits until it exists and its
        // RecyclerView has bound all ten digit keys.
        keypad.show(activity.getSupportFragmentManager(), "keypad");
        MainThread.until(() -> keypad.getDialog() != null && ((RecyclerView) keypad.getDialog().findViewById(R.id.recycler_number)).getChildCount() == 10);
        TextView key = (TextView) ((RecyclerView) keypad.getDialog().findViewById(R.id.recycler_number)).getChildAt(0);
        key.performClick();
        keypad.getDialog().findViewById(R.id.btn_remove).performClick();
        // Order matters: the clicked digit comes first, then the remove.
        assertEquals(List.of(key.getText().toString(), "remove"), typed);
        // A keypad the fragment manager made again has no listener: its keys do nothing.
        InputNumberBottomSheetDialog recreated = new InputNumberBottomSheetDialog();
        recreated.show(activity.getSupportFragmentManager(), "recreated");
        MainThread.until(() -> recreated.getDialog() != null);
        recreated.getDialog().findViewById(R.id.btn_remove).performClick();
        recreated.getDialog().findViewById(R.id.btn_done).performClick();
        assertEquals(2, typed.size());
    }
}
