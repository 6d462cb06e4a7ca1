/*
 * Provides a numeric keypad view that types into whatever InputConnection it is given, instead of
 * going through the system soft keyboard. Construction inflates the layout, shuffles the digits 0
 * to 9 into a three-column grid and wires the buttons. Digit taps flow through the adapter into
 * commitDigit. Delete removes the selection or the previous character, and paste commits the
 * clipboard text. setInputConnection must be called before any key has an effect, because every
 * commit and delete does nothing while the connection is null.
 */
package com.gallaren.mobileSdk.custom;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputConnection;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cipher.state.CipherState;
import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.ui.NumbersAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SdkNumericKeyboard extends LinearLayout {
    /**
     * stateSlot and stateIndex are static, so all keyboard instances share them; every assignment
     * reduces a non-negative sum modulo 128, keeping both in 0..127.
     */
    private static int stateSlot;
    /**
     * Lookup table for decryptString's pair substitution, indexed as row * alphabetSize + column.
     */
    private static char keyTable[] = new char[]{};
    private static int stateIndex = 1;
    /**
     * Grid width for decryptString: each character code splits into a row (code / alphabetSize)
     * and a column (code % alphabetSize).
     */
    private static char alphabetSize = 4;
    private RecyclerView numbersRecycler;
    private ImageView infoImage;
    private ImageButton pasteButton, deleteButton, helpButton;
    private TextView confirmButton;
    /**
     * Target of every commit and delete; it is null until setInputConnection stores one.
     */
    private InputConnection inputConnection;

    private void onHelpClick(View view) {
        int i = stateIndex + 43;
        stateSlot = i % 128;
        if (i % 2 != 0) {
            return;
        }
    }

    /**
     * Receives the digit text from the adapter's callback and commits it with newCursorPosition 1,
     * which leaves the cursor just after the inserted digit.
     */
    private void commitDigit(String str) {
        int i = stateSlot + 117;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Reading the field once into a local makes the null check and the commit use the same
        // connection.
        InputConnection inputConnection = this.inputConnection;
        if (inputConnection != null) {
            inputConnection.commitText(str, 1);
            int j = stateSlot + 75;
            stateIndex = j % 128;
        }

    }

    private void onInfoClick(View view) {
        int i = stateIndex + 75;
        stateSlot = i % 128;
        if (i % 2 != 0) {
            return;
        }
    }

    /**
     * Click handler for the delete button; the edit itself happens in deleteText.
     */
    private void onDeleteClick(View view) {
        int i = stateIndex + 117;
        stateSlot = i % 128;
        int parity = i % 2;
        deleteText();
        int j = stateIndex + 121;
        stateSlot = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the connection that all later digit, delete and paste operations write to; passing
     * null turns those operations into no-ops.
     */
    public void setInputConnection(InputConnection ic) {
        this.inputConnection = ic;
        int i = stateSlot + 77;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int quotient = 25 / 0;
        }
    }

    // Decodes a string encoded with a pair-substitution table
    private static String decryptString(int i, byte offset, String str) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        String result;
        // The pair loop keeps its index and row and column values in static CipherState fields, so
        // holding CipherState.lock stops concurrent calls from overwriting each other's
        // intermediate values.
        synchronized (CipherState.lock) {
            char[] table = keyTable;
            char c = alphabetSize;
            // Output length is i, not the length of str, so str must supply at least i characters.
            char[] output = new char[i];
            int pairLength;
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting offset and is left out of the pair loop.
            if (i % 2 != 0) {
                pairLength = i - 1;
                output[pairLength] = (char) (charArray[pairLength] - offset);
            } else {
                pairLength = i;
            }
            if (pairLength > 1) {
                for (CipherState.index = 0; CipherState.index < pairLength; CipherState.index = CipherState.index + 2) {
                    CipherState.firstChar = charArray[CipherState.index];
                    CipherState.secondChar = charArray[CipherState.index + 1];
                    // Two equal characters are not looked up in the table; each is just shifted
                    // down by offset.
                    if (CipherState.firstChar == CipherState.secondChar) {
                        output[CipherState.index] = (char) (CipherState.firstChar - offset);
                        output[CipherState.index + 1] = (char) (CipherState.secondChar - offset);
                    } else {
                        // With c = 4, code 9 gives row 9 / 4 = 2 and column 9 % 4 = 1.
                        CipherState.firstRow = CipherState.firstChar / c;
                        CipherState.firstColumn = CipherState.firstChar % c;
                        CipherState.secondRow = CipherState.secondChar / c;
                        CipherState.secondColumn = CipherState.secondChar % c;
                        // Same column: each row moves up one and wraps via (r + c - 1) % c. With c
                        // = 4, codes 5 and 9 are in rows 1 and 2 of column 1, move to rows 0 and
                        // 1, and read table indices 1 and 5.
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = ((CipherState.firstRow + c) - 1) % c;
                            CipherState.secondRow = ((CipherState.secondRow + c) - 1) % c;
                            int first = (CipherState.firstRow * c) + CipherState.firstColumn;
                            int second = (CipherState.secondRow * c) + CipherState.secondColumn;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = ((CipherState.firstColumn + c) - 1) % c;
                            CipherState.secondColumn = ((CipherState.secondColumn + c) - 1) % c;
                            int first = (CipherState.firstRow * c) + CipherState.firstColumn;
                            int second = (CipherState.secondRow * c) + CipherState.secondColumn;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        } else {
                            // Different row and column: each character keeps its own row and takes
                            // the other's column, the opposite corners of the rectangle the pair
                            // spans.
                            int first = (CipherState.firstRow * c) + CipherState.secondColumn;
                            int second = (CipherState.secondRow * c) + CipherState.firstColumn;
                            output[CipherState.index] = table[first];
                            output[CipherState.index + 1] = table[second];
                        }
                    }
                }
            }
            // Every output character, whether paired, equal or the odd last one, is XORed with the
            // same constant before the String is built.
            for (int k = 0; k < i; k++) {
                output[k] = (char) (output[k] ^ '\u359a');
            }
            result = new String(output);
        }
        return result;
    }


    public SdkNumericKeyboard(Context context) {
        super(context);
        initView(context);
    }

    public SdkNumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SdkNumericKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout; the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.sdk_numeric_keyboard, this, true);
        numbersRecycler = findViewById(R.id.recycler_number);
        confirmButton = findViewById(R.id.text_confirm);
        infoImage = findViewById(R.id.img_info);
        pasteButton = findViewById(R.id.btn_paste);
        deleteButton = findViewById(R.id.btn_delete);
        helpButton = findViewById(R.id.btn_help);
        List<Integer> numberList = new ArrayList<>();

        int i = stateIndex + 13;
        stateSlot = i % 128;

        for (int digit = 0; digit < 10; digit++) {
            numberList.add(digit);
        }

        // Each constructed keyboard gets its own random order, so the digit at a given grid
        // position differs between instances.
        Collections.shuffle(numberList);
        // commitDigit is the adapter's callback, so a tapped digit reaches the InputConnection as
        // text.
        NumbersAdapter adapter = new NumbersAdapter(numberList, this::commitDigit);

        // Three columns lay the ten digits out in rows of 3, 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        numbersRecycler.setLayoutManager(gridLayoutManager);
        numbersRecycler.setAdapter(adapter);

        confirmButton.setOnClickListener(this::onConfirmClick);
        infoImage.setOnClickListener(this::onInfoClick);
        // The lambda captures the construction Context, which readClipboardText needs to reach the
        // clipboard service.
        pasteButton.setOnClickListener(v -> onPasteClick(context,v));
        deleteButton.setOnClickListener(this::onDeleteClick);
        helpButton.setOnClickListener(this::onHelpClick);

        int j = stateIndex + 61;
        stateSlot = j % 128;
        if (j % 2 == 0) {
            return;
        }
        throw null;
    }

    private void deleteText() {
        if (this.inputConnection == null) {
            return;
        }
        int i = stateSlot + 17;
        stateIndex = i % 128;
        // A selection is detected with getSelectedText, using flag 1 or 0 depending on counter
        // parity; in either case a null or empty result means nothing is selected.
        if (i % 2 == 0 ? TextUtils.isEmpty(this.inputConnection.getSelectedText(1)) : TextUtils.isEmpty(this.inputConnection.getSelectedText(0))) {
            int j = stateSlot + 107;
            stateIndex = j % 128;
            int parity = j % 2;
            // With no selection, one character before the cursor is removed and none after it.
            this.inputConnection.deleteSurroundingText(1, 0);
            return;
        }
        // With a selection, committing empty text replaces the selected text and so deletes it.
        this.inputConnection.commitText("", 0);
        int k = stateSlot + 79;
        stateIndex = k % 128;
        if (k % 2 == 0) {
            throw null;
        }
    }

    private void pasteFromClipboard(Context context) {
        InputConnection inputConnection = this.inputConnection;
        if (inputConnection != null) {
            int i = stateIndex + 113;
            stateSlot = i % 128;
            int parity = i % 2;
            // Commits the clipboard text, or an empty string when there is nothing usable, with
            // the cursor placed after it.
            inputConnection.commitText(readClipboardText(context), 1);
        }
        int j = stateSlot + 67;
        stateIndex = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    private static String readClipboardText(Context context) {
        int i = stateIndex + 51;
        stateSlot = i % 128;
        // The system service is looked up by a name returned from decryptString and cast to
        // ClipboardManager.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(decryptString(9 - KeyEvent.keyCodeFromString(""), (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 88), "").intern());
        // With no primary clip there is nothing to paste, so an empty string is returned.
        if (!clipboardManager.hasPrimaryClip()) {
            return "";
        }
        int j = stateSlot + 107;
        stateIndex = j % 128;
        // The clip description must carry a MIME type produced by decryptString, one of two chosen
        // by counter parity; otherwise an empty string is returned and the clip is not read.
        if (j % 2 == 0 ? clipboardManager.getPrimaryClipDescription().hasMimeType(decryptString(TextUtils.indexOf("", "", 1, 1) + 36, (byte) (114 / View.resolveSize(1, 0)), "").intern()) : clipboardManager.getPrimaryClipDescription().hasMimeType(decryptString(10 - TextUtils.indexOf("", "", 0, 0), (byte) (View.resolveSize(0, 0) + 72), "").intern())) {
        } else {
            return "";
        }
        int k = stateSlot + 115;
        stateIndex = k % 128;
        int parity = k % 2;
        // Only the first clip item is read, and its text is converted with toString.
        return clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Adapter between the click listener and pasteFromClipboard, passing on the Context captured
     * in initView.
     */
    private void onPasteClick(Context context, View view) {
        int i = stateIndex + 87;
        stateSlot = i % 128;
        int parity = i % 2;
        pasteFromClipboard(context);
        if (parity != 0) {
            throw null;
        }
    }


    private void onConfirmClick(View unused) {
        int i = stateIndex + 7;
        stateSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
