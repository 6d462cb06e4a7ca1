/*
 * Declares the alert dialog's binding: static factories that bind or inflate the dialog_alert
 * layout, and seven public final view fields. The short factories pass a null component to the
 * deprecated overloads, which call ViewDataBinding.bind or inflateInternal with the layout id. The
 * protected constructor only stores the views passed to it. Each factory also moves the private
 * static counters flagState and savedState. Some parities of those counters make a factory throw
 * instead of returning.
 */
package com.gallaren.mobileSdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;

public abstract class DialogAlertBinding extends ViewDataBinding {
    // Counters shuffled by the arithmetic in the factory methods below
    private static int flagState = 0;
    private static int savedState = 1;

    public static DialogAlertBinding bind(View view) {
        // i4 reduces to flagState + 57, so from the initial 0, savedState becomes 57; the later i9
        // is flagState + 87.
        int i = flagState;
        int i2 = i & 57;
        int i3 = -(-((i ^ 57) | i2));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        savedState = i4 % 128;
        int i5 = i4 % 2;
        DataBindingUtil.getDefaultComponent();
        DialogAlertBinding binding = bind(view, null);
        int i6 = flagState;
        int i7 = i6 & 87;
        int i8 = (i6 ^ 87) | i7;
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        savedState = i9 % 128;
        int i10 = i9 % 2;
        return binding;
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // i2 reduces to flagState + 119, which is 119 from the initial 0. That value is odd, so i3
        // is 1 and the throwing branch is skipped; the branch runs only on an even sum.
        int i = flagState;
        int i2 = ((i | 119) << 1) - (((~i) & 119) | (i & (-120)));
        savedState = i2 % 128;
        int i3 = i2 % 2;
        DataBindingUtil.getDefaultComponent();
        if (i3 == 0) {
            inflate(inflater, root, attachToParent, null);
            throw null;
        }
        DialogAlertBinding binding = inflate(inflater, root, attachToParent, null);
        int i4 = savedState;
        // i5 is savedState + 87. After the step above, savedState is 119, so i5 is 206, which is
        // even, and the binding is returned.
        int i5 = ((i4 | 87) << 1) - (i4 ^ 87);
        flagState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    @Deprecated
    public static DialogAlertBinding bind(View view, Object dataBindingComponent) {
        // i2 reduces to flagState + 9, which is 9 from the initial 0. That value is odd, so the
        // binding is returned; an even value throws after binding.
        int i = flagState + 10;
        int i2 = (~i) + (i << 1);
        savedState = i2 % 128;
        int i3 = i2 % 2;
        DialogAlertBinding binding = ViewDataBinding.bind(dataBindingComponent, view, R.layout.dialog_alert);
        if (i3 == 0) {
            throw null;
        }
        int i4 = flagState;
        int i5 = i4 & 9;
        int i6 = (((i4 ^ 9) | i5) << 1) - ((i4 | 9) & (~i5));
        savedState = i6 % 128;
        int i7 = i6 % 2;
        return binding;
    }

    @Deprecated
    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        // i equals savedState + 17, which is 18 from the initial 1, so the first throw is skipped.
        // i4 below is savedState + 39, which is 40 from 1, so that throw is skipped too.
        int i = (-1 << 1) - (~(savedState + 18));
        flagState = i % 128;
        int i2 = i % 2;
        DialogAlertBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, root, attachToParent, component);
        if (i2 != 0) {
            throw null;
        }
        int i3 = savedState;
        int i4 = (i3 & 39) + (i3 | 39);
        flagState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater) {
        // From the initial savedState of 1, i is 94, which is even, so no division runs. Inflation
        // happens in the two-argument overload with a null component.
        int i = savedState + 93;
        flagState = i % 128;
        int i2 = i % 2;
        DataBindingUtil.getDefaultComponent();
        DialogAlertBinding binding = inflate(inflater, null);
        if (i2 != 0) {
            int i3 = 21 / 0;
        }
        return binding;
    }

    @Deprecated
    public static DialogAlertBinding inflate(LayoutInflater inflater, Object component) {
        // This overload always inflates with no root and attachToParent false. i7 reduces to
        // flagState + 23, so from 0 it is 23, which is odd, and the binding is returned.
        int i = flagState;
        int i2 = ((i | 81) << 1) - (i ^ 81);
        savedState = i2 % 128;
        int i3 = i2 % 2;
        DialogAlertBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
        int i4 = flagState;
        int i5 = i4 & 23;
        int i6 = i4 | 23;
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        savedState = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Set once in the constructor and never replaced, since the fields are final.
     */
    public final CardView actionButton;
    public final CardView actionIcon;
    public final CardView cardView;
    public final FrameLayout frameAction;
    public final AppCompatImageView imageIc;
    public final AppCompatTextView textButton;
    public final AppCompatTextView textDesc;

    protected DialogAlertBinding(Object bindingComponent, View root, int localFieldCount, CardView actionButton, CardView actionIcon, CardView cardView, FrameLayout frameAction, AppCompatImageView imageIc, AppCompatTextView textButton, AppCompatTextView textDesc) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.cardView = cardView;
        this.frameAction = frameAction;
        this.imageIc = imageIc;
        this.textButton = textButton;
        this.textDesc = textDesc;
    }
}
