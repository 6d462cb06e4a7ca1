/*
 * Declares the receipt screen's binding: static factories that bind or inflate the
 * activity_sekeh_receipt layout, and public final fields that hold its views. The one- to
 * three-argument factories pass a null component to the deprecated overloads. Those overloads call
 * ViewDataBinding.bind or inflateInternal with the layout id. The protected constructor only
 * stores the views that the concrete subclass looks up and passes in. Each factory also advances
 * the two private static counters, and on some parities of those counters a factory throws instead
 * of returning.
 */
package com.gallaren.mobileSdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;

public abstract class ActivitySekehReceiptBinding extends ViewDataBinding {
    // Counters shuffled by the arithmetic in the factory methods below
    private static int flagState = 0;
    private static int savedState = 1;

    /**
     * The first sum equals flagState + 31, so from the initial 0, savedState becomes 31; the
     * binding itself comes from bind(view, null).
     */
    public static ActivitySekehReceiptBinding bind(View view) {
        int i = flagState;
        int i2 = i & 31;
        int i3 = ((i ^ 31) | i2) << 1;
        int i4 = -((i | 31) & (~i2));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        savedState = i5 % 128;
        int i6 = i5 % 2;
        DataBindingUtil.getDefaultComponent();
        ActivitySekehReceiptBinding binding = bind(view, null);
        int i7 = savedState + 21;
        flagState = i7 % 128;
        int i8 = i7 % 2;
        return binding;
    }

    /**
     * i2 equals savedState + 123, which is 124 from the initial 1, so i3 is 0 and the division
     * below is skipped.
     */
    public static ActivitySekehReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        int i = savedState;
        int i2 = (((i ^ 123) | (i & 123)) << 1) - (((~i) & 123) | (i & (-124)));
        flagState = i2 % 128;
        int i3 = i2 % 2;
        DataBindingUtil.getDefaultComponent();
        ActivitySekehReceiptBinding binding = inflate(inflater, root, attachToParent, null);
        // The division by zero runs only when i2 is odd; it throws ArithmeticException after the
        // layout has already been inflated.
        if (i3 != 0) {
            int i4 = 59 / 0;
        }
        return binding;
    }

    @Deprecated
    public static ActivitySekehReceiptBinding bind(View view, Object dataBindingComponent) {
        // i2 is savedState + 99, which is 100 from the initial 1, so this branch is skipped. When
        // the sum is odd, the method binds and then throws a NullPointerException from throw null.
        int i = savedState;
        int i2 = (i ^ 99) + ((i & 99) << 1);
        flagState = i2 % 128;
        if (i2 % 2 != 0) {
            ActivitySekehReceiptBinding binding = ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_sekeh_receipt);
            throw null;
        }
        ActivitySekehReceiptBinding binding = ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_sekeh_receipt);
        // i6 reduces to savedState + 43; from 1 it is 44, which is even, so the binding is
        // returned.
        int i3 = savedState;
        int i4 = i3 & 43;
        int i5 = (i3 ^ 43) | i4;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        flagState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    @Deprecated
    public static ActivitySekehReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        // i2 reduces to savedState + 55, which is 56 from the initial 1; it only sets flagState
        // and does not affect the call below.
        int i = savedState;
        int i2 = (-1 << 1) - (~((i & 56) + (i | 56)));
        flagState = i2 % 128;
        int i3 = i2 % 2;
        // root and attachToParent pass straight through, so whether the view attaches to a parent
        // is the caller's choice.
        ActivitySekehReceiptBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_sekeh_receipt, root, attachToParent, component);
        // i8 reduces to savedState + 21; from 1 it is 22, which is even, so no division runs and
        // the binding is returned.
        int i4 = savedState;
        int i5 = i4 ^ 21;
        int i6 = ((i4 & 21) | i5) << 1;
        int i7 = -i5;
        int i8 = (i6 & i7) + (i6 | i7);
        flagState = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 76 / 0;
        }
        return binding;
    }

    public static ActivitySekehReceiptBinding inflate(LayoutInflater inflater) {
        // The sum equals savedState + 115. The inflation happens in inflate(inflater, null), which
        // resolves to the two-argument overload with a null component.
        int i = savedState;
        int i2 = ((i & 116) + (i | 116)) - 1;
        flagState = i2 % 128;
        int i3 = i2 % 2;
        DataBindingUtil.getDefaultComponent();
        ActivitySekehReceiptBinding binding = inflate(inflater, null);
        int i4 = flagState + 51;
        savedState = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }

    @Deprecated
    public static ActivitySekehReceiptBinding inflate(LayoutInflater inflater, Object component) {
        int i = savedState;
        // i2 is savedState + 113. From 1 it is 114, which is even, so the layout is inflated with
        // attachToParent false. An odd sum passes true instead, and the root is null in both
        // cases.
        int i2 = (i ^ 113) + ((i & 113) << 1);
        flagState = i2 % 128;
        ActivitySekehReceiptBinding binding = i2 % 2 != 0
                ? ViewDataBinding.inflateInternal(inflater, R.layout.activity_sekeh_receipt, null, true, component)
                : ViewDataBinding.inflateInternal(inflater, R.layout.activity_sekeh_receipt, null, false, component);
        // i7 reduces to flagState + 61. After the step above, flagState is 114, so i7 is 175,
        // which is odd, and the binding is returned; an even sum throws instead.
        int i3 = flagState;
        int i4 = i3 & 61;
        int i5 = ((i3 ^ 61) | i4) << 1;
        int i6 = -((i3 | 61) & (~i4));
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        savedState = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Each field holds the view with the matching id in the layout. The fields are final, so they
     * are set once in the constructor and never replaced.
     */
    public final RelativeLayout btnCompletion;
    public final AppCompatImageButton btnShare;
    public final TextView btp;
    public final CardView cardReceipt;
    public final AppCompatTextView dateTime;
    public final FrameLayout frameReceipt;
    public final AppCompatImageView imageLogo;
    public final AppCompatImageView imageMerchantLogo;
    public final AppCompatImageView imgSekeLogo;
    public final AppCompatImageView imgTaxLogo;
    public final ConstraintLayout layoutBank;
    public final ConstraintLayout layoutStatus;
    public final ConstraintLayout logoLayout;
    public final AppCompatTextView textAmount;
    public final AppCompatTextView textAppName;
    public final AppCompatTextView textMerchant;
    public final AppCompatTextView textPan;
    public final AppCompatTextView textReferenceNo;
    public final AppCompatTextView textViewState;
    public final ConstraintLayout toolbar;
    public final TextView txtReceiptMessage;

    /**
     * Stores the views in parameter order after the superclass setup. localFieldCount is the
     * number of observable fields the superclass tracks, and the receipt subclass passes 0.
     */
    protected ActivitySekehReceiptBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout btnCompletion, AppCompatImageButton btnShare, TextView btp, CardView cardReceipt, AppCompatTextView dateTime, FrameLayout frameReceipt, AppCompatImageView imageLogo, AppCompatImageView imageMerchantLogo, AppCompatImageView imgSekeLogo, AppCompatImageView imgTaxLogo, ConstraintLayout layoutBank, ConstraintLayout layoutStatus, ConstraintLayout logoLayout, AppCompatTextView textAmount, AppCompatTextView textAppName, AppCompatTextView textMerchant, AppCompatTextView textPan, AppCompatTextView textReferenceNo, AppCompatTextView textViewState, ConstraintLayout toolbar, TextView txtReceiptMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnCompletion = btnCompletion;
        this.btnShare = btnShare;
        this.btp = btp;
        this.cardReceipt = cardReceipt;
        this.dateTime = dateTime;
        this.frameReceipt = frameReceipt;
        this.imageLogo = imageLogo;
        this.imageMerchantLogo = imageMerchantLogo;
        this.imgSekeLogo = imgSekeLogo;
        this.imgTaxLogo = imgTaxLogo;
        this.layoutBank = layoutBank;
        this.layoutStatus = layoutStatus;
        this.logoLayout = logoLayout;
        this.textAmount = textAmount;
        this.textAppName = textAppName;
        this.textMerchant = textMerchant;
        this.textPan = textPan;
        this.textReferenceNo = textReferenceNo;
        this.textViewState = textViewState;
        this.toolbar = toolbar;
        this.txtReceiptMessage = txtReceiptMessage;
    }
}
