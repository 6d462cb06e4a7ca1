/*
 * Provides an EditText whose onCheckIsTextEditor answer comes from the parity of a private static
 * counter rather than from the usual editability check.
 */
package com.gallaren.mobileSdk.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class UnFocusableEditText extends AppCompatEditText {

    private static int flag = 1;
    private static int state;

    public UnFocusableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * Within this class state is only read, so it stays 0. That makes i equal to 83, flag becomes
     * 83, and the method returns false, so the system does not treat the view as a text editor
     * when deciding whether to show a soft keyboard automatically.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        int i = state + 83;
        flag = i % 128;
        return i % 2 == 0;
    }
}
