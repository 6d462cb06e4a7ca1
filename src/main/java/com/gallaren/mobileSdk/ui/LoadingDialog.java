/*
 * Plain dialog that shows the dialog_loading layout with no title bar over a transparent window
 * background, so only the layout itself is visible.
 */
package com.gallaren.mobileSdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.gallaren.mobileSdk.R;

import java.util.Objects;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_loading);
    }
}
