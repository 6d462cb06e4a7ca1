/*
 * Shows a bottom-sheet keypad of the digits 0 to 9 in shuffled order and passes each digit, paste,
 * remove and done action to a registered InputNumberListener. setupDialog inflates the layout,
 * marks the window secure and then calls setupNumbers, which builds the NumbersAdapter and wires
 * every button to its handler. The listener is set through the chainable setOnClickListener and
 * may be null, so each forwarding handler checks it first. Pasted text comes from readClipboard.
 * The static stateCounter and stateFlag are shared by all instances and kept in 0..127 by the
 * modulo in each update.
 */
package com.gallaren.mobileSdk.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.databinding.DialogInputNumberBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.strings.cipher.CipherState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InputNumberBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * XOR mask used by decryptString; the char cast there keeps only its low 16 bits.
     */
    private static long decryptKey = -7793850295823497491L;
    /**
     * Shared by every instance and every handler; each write reduces it mod 128.
     */
    private static int stateCounter = 1;
    private static int stateFlag;
    /**
     * Stays null until setOnClickListener is called; handlers then skip their callbacks.
     */
    private InputNumberListener listener;
    /**
     * Assigned only in setupDialog, so setupNumbers must run after the inflate there.
     */
    private DialogInputNumberBinding binding;

    /**
     * Closes the sheet without calling any listener method, unlike onDoneClick.
     */
    private void onOkClick(View view) {
        int step = stateCounter + 31;
        stateFlag = step % 128;
        dismiss();
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        int next = stateFlag + 5;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    // Decodes an obfuscated string using the shared cipher state.
    private static String decryptString(String str, int seed) {
        // Character i becomes char[i] ^ (seed * i) ^ decryptKey, cut to 16 bits by the cast; at i
        // = 0 the seed term is 0, so only decryptKey applies. The lock is held because
        // CipherState.key and CipherState.index are shared static fields that serve as this loop's
        // state.
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (CipherState.lock) {
            CipherState.key = seed;
            char[] chars = new char[charArray.length];
            CipherState.index = 0;
            for (; CipherState.index < charArray.length; CipherState.index++) {
                chars[CipherState.index] = (char) (charArray[CipherState.index] ^ (CipherState.key * CipherState.index) ^ decryptKey);
            }
            return new String(chars);
        }
    }

    /**
     * Forwards a remove press and leaves the sheet open.
     */
    private void onRemoveClick(View view) {
        stateFlag = ((stateCounter + 61) % 128);
        if (this.listener != null) {
            this.listener.onRemove();
        }
        int next = stateFlag + 99;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Starts from 0..9 in order; the shuffle below gives a new key layout each time the dialog is
     * set up.
     */
    private void setupNumbers() {
        List<Integer> numbers = new ArrayList<>();
        stateCounter = ((stateFlag + 79) % 128);
        for (int i = 0; i < 10; i++) {
            stateFlag = ((stateCounter + 19) % 128);
            numbers.add(i);
        }
        // Randomize the keypad layout
        Collections.shuffle(numbers);
        // Each tapped digit arrives as a String and is forwarded through notifyNumberClick.
        NumbersAdapter numbersAdapter = new NumbersAdapter(numbers, s -> notifyNumberClick(s));
        // Three columns put the ten keys in rows of 3, 3, 3 and 1.
        binding.recyclerNumber.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerNumber.setAdapter(numbersAdapter);
        binding.textOk.setOnClickListener(view -> onOkClick(view));
        binding.imgClose.setOnClickListener(view -> onCloseClick(view));
        binding.btnPaste.setOnClickListener(view -> onPasteClick(view));
        binding.btnRemove.setOnClickListener(view -> onRemoveClick(view));
        binding.btnDone.setOnClickListener(view -> onDoneClick(view));
    }

    /**
     * Notifies the listener but does not dismiss; closing is left to the caller or the close
     * button.
     */
    private void onDoneClick(View view) {
        stateFlag = ((stateCounter + 73) % 128);
        if (this.listener != null) {
            this.listener.onDone();
        }
        stateFlag = ((stateCounter + 1) % 128);
    }

    /**
     * The clipboard is read only when a listener exists, and the listener may receive an empty
     * string.
     */
    private void onPasteClick(View view) {
        stateFlag = ((stateCounter + 73) % 128);
        if (listener != null) {
            listener.onPaste(readClipboard(requireContext()));
        }
        stateFlag = ((stateCounter + 9) % 128);
    }

    /**
     * Replaces any earlier listener and returns this so the call can be chained after
     * construction.
     */
    public final InputNumberBottomSheetDialog setOnClickListener(InputNumberListener listener) {
        int step = stateFlag + 95;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            this.listener = listener;
            throw new NullPointerException();
        }
        this.listener = listener;
        return this;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void setupDialog(Dialog dialog, int style) {
        stateCounter = ((stateFlag + 97) % 128);
        // The base setup runs first; FLAG_SECURE is then set before any content is attached.
        super.setupDialog(dialog, style);
        // Block screenshots and screen recording of the keypad
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Inflated without a parent; setContentView below attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_input_number, null, false);
        dialog.setContentView(binding.getRoot());
        ((View) binding.getRoot().getParent()).setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
        setupNumbers();
        int next = stateFlag + 89;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Returns an empty string when there is no primary clip or its description lacks the required
     * MIME type; otherwise the text of the first clip item.
     */
    private static String readClipboard(Context context) {
        stateCounter = ((stateFlag + 49) % 128);
        ClipboardManager clipboardManager = (stateCounter % 2 == 0) ? (ClipboardManager) context.getSystemService(decryptString("", 52200 / TextUtils.indexOf("", 'p', 0)).intern()) : (ClipboardManager) context.getSystemService(decryptString("", 52200 - TextUtils.indexOf("", '0', 0)).intern());
        if (!clipboardManager.hasPrimaryClip()) {
            return "";
        }
        stateCounter = ((stateFlag + 117) % 128);
        if (!clipboardManager.getPrimaryClipDescription().hasMimeType(decryptString("", (Process.myTid() >> 22) + 64433).intern())) {
            return "";
        }
        String text = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
        stateFlag = ((stateCounter + 17) % 128);
        return text;
    }

    /**
     * Passes a single digit, as text, to the listener's onClick.
     */
    private void notifyNumberClick(String str) {
        stateCounter = ((stateFlag + 99) % 128);
        if (this.listener != null) {
            this.listener.onClick(str);
        }
        stateFlag = ((stateCounter + 7) % 128);
    }

    /**
     * Dismisses without notifying the listener.
     */
    private void onCloseClick(View view) {
        stateCounter = ((stateFlag + 119) % 128);
        dismiss();
        int next = stateCounter + 85;
        stateFlag = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * onClick gets one digit, onPaste gets clipboard text that may be empty, and onDone and
     * onRemove carry no data.
     */
    public interface InputNumberListener {
        void onClick(String data);

        void onDone();

        void onPaste(String data);

        void onRemove();
    }
}
