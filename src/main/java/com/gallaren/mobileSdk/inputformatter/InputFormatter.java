/*
 * Text watcher that reformats an editable after every change. afterTextChanged wraps the Editable
 * in a FormattableText and lets the Formatter edit it. It then writes the result back as spans on
 * the same Editable and, when a TextView was supplied, sets that view's text direction from the
 * wrapper's isRtl. The before and on callbacks only change static counters. The static initializer
 * sets the shift key and runs the character decoder once.
 */
package com.gallaren.mobileSdk.inputformatter;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.strings.decoding.ShiftDecoderState;

public class InputFormatter implements TextWatcher
{
    private static int counter = 1;
    private static int slot;
    private static int decodeKey;

    static
    {
        // This must come before decodeString, which subtracts decodeKey from every character.
        initShiftKey();
        int key = Color.rgb(0,0,0) + 16785645;
        int length = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The last argument is the sign of the thread time, -1, 0 or 1, and is used as the
        // rotation count.
        decodeString("",true,key,length,threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1).intern();
        int next = slot + 9;
        counter = next % 128;
        if (next % 2 == 0) {
            int trap = 35 / 0;
        }
    }

    /** Sets the shift that decodeString subtracts from each character. */
    static void initShiftKey()
    {
        decodeKey = 194;
    }

    private Formatter formatter;

    /**
     * Null when the one-argument constructor is used, in which case afterTextChanged leaves the
     * text direction alone.
     */
    private TextView textView;

    public InputFormatter(Formatter formatter)
    {
        this.formatter = formatter;
    }

    public InputFormatter(Formatter formatter, TextView textView)
    {
        this.textView = textView;
        this.formatter = formatter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        int next = slot + 121;
        counter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        int next = slot + 87;
        counter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        FormattableText formattable = new FormattableText(s);
        // The formatter works on the wrapper, and s is changed only afterwards, through addSpans.
        formatter.format(formattable);

        formattable.addSpans(s);

        if(textView!=null)
        {
            // Defaults to left-to-right and switches only when the wrapper reports right-to-left.
            int dir = View.TEXT_DIRECTION_LTR;
            int next = slot + 115;
            counter = next % 128;
            int parity = next % 2;
            if(formattable.isRtl())
            {
                int rtlNext = slot + 21;
                counter = rtlNext % 128;
                int rtlParity = rtlNext % 2;
                dir = View.TEXT_DIRECTION_RTL;
            }
            textView.setTextDirection(dir);
        }
        int after = counter + 27;
        slot = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Builds value characters. Each input character gets key added and decodeKey subtracted, with
     * the char cast wrapping modulo 65536. A positive position then rotates the result left by
     * that many places, and reverse flips it. input must hold at least value characters, and
     * position must not exceed value. The shared ShiftDecoderState index is used under its lock,
     * so concurrent calls do not interleave.
     */
    private static String decodeString(String input, boolean reverse, int key, int value, int position) {
        char[] charInput = input == null ? null : input.toCharArray();
        synchronized (ShiftDecoderState.lock){
            int n = value;
            char[] decoded = new char[n];
            ShiftDecoderState.index = 0;
            while(ShiftDecoderState.index<n){
                ShiftDecoderState.current = charInput[ShiftDecoderState.index];
                decoded[ShiftDecoderState.index] = (char)(ShiftDecoderState.current + key);
                decoded[ShiftDecoderState.index] = (char)(decoded[ShiftDecoderState.index] - decodeKey);
                ++ShiftDecoderState.index;
            }
            if(position>0){
                ShiftDecoderState.rotation = position;
                char[] copy = new char[n];
                System.arraycopy(decoded,0,copy,0,n);
                // Rotation example: with n of 4 and position 1, "abcd" has a copied to the end and
                // bcd to the front, giving "bcda".
                System.arraycopy(copy,0,decoded,n-ShiftDecoderState.rotation,ShiftDecoderState.rotation);
                System.arraycopy(copy,ShiftDecoderState.rotation,decoded,0,n-ShiftDecoderState.rotation);
            }
            if(reverse){
                char[] reversedChars = new char[n];
                ShiftDecoderState.index = 0;
                while(ShiftDecoderState.index<n){
                    reversedChars[ShiftDecoderState.index] = decoded[n- ShiftDecoderState.index -1];
                    ++ShiftDecoderState.index;
                }
                decoded = reversedChars;
            }
            return new String(decoded);
        }
    }

}
