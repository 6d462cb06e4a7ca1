/*
 * Holds typed references to views of the activity_sekeh_payment layout, among them PIN, card
 * number, CVV2 and expiry fields and an SdkNumericKeyboard, and creates instances through the data
 * binding library. The bind methods attach to a view tree that already exists, and the inflate
 * methods create a new one. The shorter overloads pass a null component down to the deprecated
 * overloads, which call ViewDataBinding.bind or inflateInternal with the layout id. The static
 * stateFlag and stateCode counters are shared by every call and stay in 0..127 because each
 * assignment takes a non-negative value modulo 128.
 */
package com.gallaren.mobileSdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.custom.SdkNumericKeyboard;

public abstract class ActivitySekehPaymentBinding
        extends ViewDataBinding {

    /**
     * Copies each view argument into its matching public final field, so the references cannot
     * change for the binding's lifetime. localFieldCount goes to ViewDataBinding as the number of
     * observable fields the binding tracks.
     */
    protected ActivitySekehPaymentBinding(Object bindingComponent, View root, final int localFieldCount,
                                          final AppCompatImageButton btnBack,
                                          final AppCompatImageButton btnPaymentHelp,
                                          final TextView btp,
                                          final RelativeLayout buttonNext,
                                          final LinearLayout dynamicpinlayout,
                                          final EditText editCvv2,
                                          final TextView editExpire,
                                          final AutoCompleteTextView editPan,
                                          final EditText editPin,
                                          final AppCompatImageView imageLogo,
                                          final AppCompatImageView imageMerchantLogo,
                                          final ImageView imgDynamicPinKey,
                                          final AppCompatImageView imgSekeLogo,
                                          final AppCompatImageView imgTaxLogo,
                                          final RelativeLayout layoutCvv2,
                                          final LinearLayout linearLayout,
                                          final LinearLayout lk,
                                          final ConstraintLayout logoLayout,
                                          final RelativeLayout relativeLayout,
                                          final SdkNumericKeyboard sdkKeyboard,
                                          final AppCompatTextView textAmount,
                                          final AppCompatTextView textAppName,
                                          final TextView textDynamicPin,
                                          final AppCompatTextView textMerchant,
                                          final TextView txtDynamicPinCounter,
                                          final TextView txtReceiptMessage) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnPaymentHelp = btnPaymentHelp;
        this.btp = btp;
        this.buttonNext = buttonNext;
        this.dynamicpinlayout = dynamicpinlayout;
        this.editCvv2 = editCvv2;
        this.editExpire = editExpire;
        this.editPan = editPan;
        this.editPin = editPin;
        this.imageLogo = imageLogo;
        this.imageMerchantLogo = imageMerchantLogo;
        this.imgDynamicPinKey = imgDynamicPinKey;
        this.imgSekeLogo = imgSekeLogo;
        this.imgTaxLogo = imgTaxLogo;
        this.layoutCvv2 = layoutCvv2;
        this.linearLayout = linearLayout;
        this.lk = lk;
        this.logoLayout = logoLayout;
        this.relativeLayout = relativeLayout;
        this.sdkKeyboard = sdkKeyboard;
        this.textAmount = textAmount;
        this.textAppName = textAppName;
        this.textDynamicPin = textDynamicPin;
        this.textMerchant = textMerchant;
        this.txtDynamicPinCounter = txtDynamicPinCounter;
        this.txtReceiptMessage = txtReceiptMessage;
    }

    /**
     * One public final reference per constructor argument, each assigned exactly once in the
     * constructor.
     */
    public final AppCompatImageButton btnBack;
    public final AppCompatImageButton btnPaymentHelp;
    public final TextView btp;
    public final RelativeLayout buttonNext;
    public final LinearLayout dynamicpinlayout;
    public final EditText editCvv2;
    public final TextView editExpire;
    public final AutoCompleteTextView editPan;
    public final EditText editPin;
    public final AppCompatImageView imageLogo;
    public final AppCompatImageView imageMerchantLogo;
    public final ImageView imgDynamicPinKey;
    public final AppCompatImageView imgSekeLogo;
    public final AppCompatImageView imgTaxLogo;
    public final RelativeLayout layoutCvv2;
    public final LinearLayout linearLayout;
    public final LinearLayout lk;
    public final ConstraintLayout logoLayout;
    public final RelativeLayout relativeLayout;
    public final SdkNumericKeyboard sdkKeyboard;
    public final AppCompatTextView textAmount;
    public final AppCompatTextView textAppName;
    public final TextView textDynamicPin;
    public final AppCompatTextView textMerchant;
    public final TextView txtDynamicPinCounter;
    public final TextView txtReceiptMessage;


    /**
     * Counters shared by all bind and inflate calls; stateFlag starts at 1 and stateCode at 0.
     */
    private static int stateFlag = 1;
    private static int stateCode;


    /**
     * Binds a view tree that already exists by delegating to bind(view, null); the result of
     * getDefaultComponent is not used, and null is passed on as the component.
     */
    public static ActivitySekehPaymentBinding bind(final View view) {
        int i = stateFlag + 107;
        stateCode = i % 128;
        DataBindingUtil.getDefaultComponent();
        final ActivitySekehPaymentBinding binding = bind(view, null);
        int n = stateFlag + 49;
        stateCode = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return binding;
    }


    /**
     * Inflates by way of the four-argument overload with a null component. attachToParent decides
     * whether the new root is added to viewGroup or only takes its layout parameters.
     */
    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        int i = stateCode + 7;
        stateFlag = i % 128;
        DataBindingUtil.getDefaultComponent();
        if (i % 2 == 0) {
            inflate(layoutInflater, viewGroup, attachToParent, null);
            throw null;
        }
        final ActivitySekehPaymentBinding binding = inflate(layoutInflater, viewGroup, attachToParent, null);
        int n = stateCode + 107;
        stateFlag = n % 128;
        return binding;
    }


    /**
     * Resolves the binding through ViewDataBinding.bind, passing the layout id so the library can
     * choose the binding for that layout, together with the given component.
     */
    @Deprecated
    public static ActivitySekehPaymentBinding bind(final View view, final Object component) {
        int j = stateCode + 23;
        stateFlag = j % 128;
        final ActivitySekehPaymentBinding binding = bind(component, view, R.layout.activity_sekeh_payment);

        int i = stateFlag + 89;
        stateCode = i % 128;
        return binding;
    }


    /**
     * Inflates activity_sekeh_payment through ViewDataBinding.inflateInternal; viewGroup supplies
     * layout parameters and, when attachToParent is true, becomes the parent.
     */
    @Deprecated
    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final Object component) {
        int i = stateFlag + 45;
        stateCode = i % 128;
        boolean i2 = i % 2 == 0;
        final ActivitySekehPaymentBinding binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sekeh_payment, viewGroup, attachToParent, component);
        int j = stateCode;

        // The expression equals j + 77, because ~(j | 77) is -(j | 77) - 1 and (j & 77) + (j | 77)
        // is j + 77. For j = 3: 3 & 77 = 1, ~(3 | 77) = -80, and 1 + 80 - 1 = 80.
        int n = ((j & 77) - (~(j | 77)) - 1);
        stateFlag = n % 128;

        return binding;
    }


    /**
     * Inflates without a parent through inflate(layoutInflater, null), so the root gets no parent
     * layout parameters and is not attached anywhere.
     */
    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater) {
        int d = stateCode + 67;
        stateFlag = d % 128;
        DataBindingUtil.getDefaultComponent();
        if (d % 2 == 0) {
            inflate(layoutInflater, null);
            throw null;
        }
        final ActivitySekehPaymentBinding binding = inflate(layoutInflater, null);
        int n = stateFlag + 27;
        stateCode = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return binding;
    }


    /**
     * Uses a null parent and attachToParent false, leaving the caller to add the returned
     * binding's root view to a hierarchy.
     */
    @Deprecated
    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        int n = stateFlag + 13;
        stateCode = n % 128;
        boolean b = n % 2 == 0;

        final ActivitySekehPaymentBinding binding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sekeh_payment, null, false, component);

        int i = stateFlag + 111;
        stateCode = i % 128;
        return binding;
    }
}
