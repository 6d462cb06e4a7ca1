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

    protected ActivitySekehPaymentBinding(Object obj, View view, final int i,
                                          final AppCompatImageButton appCompatImageButton,
                                          final AppCompatImageButton appCompatImageButton2,
                                          final TextView textView,
                                          final RelativeLayout relativeLayout,
                                          final LinearLayout linearLayout,
                                          final EditText editText,
                                          final TextView textView2,
                                          final AutoCompleteTextView autoCompleteTextView,
                                          final EditText editText2,
                                          final AppCompatImageView appCompatImageView,
                                          final AppCompatImageView appCompatImageView2,
                                          final ImageView imageView,
                                          final AppCompatImageView appCompatImageView3,
                                          final AppCompatImageView appCompatImageView4,
                                          final RelativeLayout relativeLayout2,
                                          final LinearLayout linearLayout2,
                                          final LinearLayout linearLayout3,
                                          final ConstraintLayout constraintLayout,
                                          final RelativeLayout relativeLayout3,
                                          final SdkNumericKeyboard sdkNumericKeyboard,
                                          final AppCompatTextView appCompatTextView,
                                          final AppCompatTextView appCompatTextView2,
                                          final TextView textView3,
                                          final AppCompatTextView appCompatTextView3,
                                          final TextView textView4,
                                          final TextView textView5) {
        super(obj, view, i);
        this.btnBack = appCompatImageButton;
        this.btnPaymentHelp = appCompatImageButton2;
        this.btp = textView;
        this.buttonNext = relativeLayout;
        this.dynamicpinlayout = linearLayout;
        this.editCvv2 = editText;
        this.editExpire = textView2;
        this.editPan = autoCompleteTextView;
        this.editPin = editText2;
        this.imageLogo = appCompatImageView;
        this.imageMerchantLogo = appCompatImageView2;
        this.imgDynamicPinKey = imageView;
        this.imgSekeLogo = appCompatImageView3;
        this.imgTaxLogo = appCompatImageView4;
        this.layoutCvv2 = relativeLayout2;
        this.linearLayout = linearLayout2;
        this.lk = linearLayout3;
        this.logoLayout = constraintLayout;
        this.relativeLayout = relativeLayout3;
        this.sdkKeyboard = sdkNumericKeyboard;
        this.textAmount = appCompatTextView;
        this.textAppName = appCompatTextView2;
        this.textDynamicPin = textView3;
        this.textMerchant = appCompatTextView3;
        this.txtDynamicPinCounter = textView4;
        this.txtReceiptMessage = textView5;
    }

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


    private static int stateFlag = 1;
    private static int stateCode;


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


    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        int i = stateCode + 7;
        stateFlag = i % 128;
        DataBindingUtil.getDefaultComponent();
        if (i % 2 == 0) {
            inflate(layoutInflater, viewGroup, b, null);
            throw null;
        }
        final ActivitySekehPaymentBinding binding = inflate(layoutInflater, viewGroup, b, null);
        int n = stateCode + 107;
        stateFlag = n % 128;
        return binding;
    }


    @Deprecated
    public static ActivitySekehPaymentBinding bind(final View view, final Object o) {
        int j = stateCode + 23;
        stateFlag = j % 128;
        final ActivitySekehPaymentBinding o2 = (ActivitySekehPaymentBinding) bind(o, view, R.layout.activity_sekeh_payment);

        int i = stateFlag + 89;
        stateCode = i % 128;
        return o2;
    }


    @Deprecated
    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        int i = stateFlag + 45;
        stateCode = i % 128;
        boolean i2 = i % 2 == 0;
        final ActivitySekehPaymentBinding o2 = (ActivitySekehPaymentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sekeh_payment, viewGroup, b, o);
        int j = stateCode;

        int n = ((j & 77) - (~(j | 77)) - 1);
        stateFlag = n % 128;

        return o2;
    }


    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater) {
        int d = stateCode + 67;
        stateFlag = d % 128;
        DataBindingUtil.getDefaultComponent();
        if (d % 2 == 0) {
            inflate(layoutInflater, null);
            throw null;
        }
        final ActivitySekehPaymentBinding inflate = inflate(layoutInflater, null);
        int n = stateFlag + 27;
        stateCode = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return inflate;
    }


    @Deprecated
    public static ActivitySekehPaymentBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        int n = stateFlag + 13;
        stateCode = n % 128;
        boolean b = n % 2 == 0;

        final ActivitySekehPaymentBinding o2 = (ActivitySekehPaymentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_sekeh_payment, null, false, o);

        int i = stateFlag + 111;
        stateCode = i % 128;
        return o2;
    }
}
