package com.gallaren.mobileSdk.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.gallaren.mobileSdk.SekehSdkModel;
import com.gallaren.mobileSdk.controller.ServiceList;
import com.gallaren.mobileSdk.controller.WebServiceCallBack;
import com.gallaren.mobileSdk.controller.WebServiceController;
import com.gallaren.mobileSdk.payment.model.delete.CardDeleteCommandParam;
import com.gallaren.mobileSdk.payment.model.general.GeneralRequestModel;
import com.gallaren.mobileSdk.payment.model.general.GenericRequestModel;
import com.gallaren.mobileSdk.payment.model.otp.OtpRequestCommandParam;
import com.gallaren.mobileSdk.payment.model.payment.PaymentCommandParams;

/**
 * Each call posts one request through a new WebServiceController and wraps the callback so that
 * results are forwarded to it.
 */
public final class PaymentTask {
    // Counters updated after each call; their parity picks the guard branches below.
    private static int counter;
    /**
     * This is never reassigned in this class, so every method below reads 1 and its arithmetic
     * always gives the same value.
     */
    private static int shadowCounter = 1;
    private AppCompatActivity activity;

    public PaymentTask(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * This returns a new instance on every call and caches nothing. The bit mix equals
     * shadowCounter + 13, so counter becomes 14.
     */
    public static PaymentTask getInstance(AppCompatActivity activity) {
        PaymentTask instance = new PaymentTask(activity);
        int seed = shadowCounter;
        int i = seed & ~0xd | ~seed & 0xd;
        int i1 = (seed & 0xd) << 1;
        int i2 = (i & i1) + (i1 | i);
        counter = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public final void cardDelete(WebServiceCallBack<Object> callBack, CardDeleteCommandParam cardDeleteCommandParam, SekehSdkModel sekehSdkModel) {
        // The request is posted before the parity check runs.
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new PaymentTask$1(callBack), new GenericRequestModel<>(this.activity, sekehSdkModel.getDeviceId(), cardDeleteCommandParam), ServiceList.SDK_CARD_DELETE.getValue());
        int seed = shadowCounter;
        // These lines sum to shadowCounter + 37: 1 gives 38, which is even, so the throw is never
        // reached.
        int i = (seed ^ 0x25 | seed & 0x25) << 1;
        int i1 = -(~seed & 0x25 | seed & ~0x25);
        int i2 = (i & i1) + (i1 | i);
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void merchantInquiry(WebServiceCallBack<Object> callBack, String walletCode, SekehSdkModel sekehSdkModel) {
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new PaymentTask$3(callBack), new GeneralRequestModel(this.activity, walletCode), ServiceList.SDK_MERCHANT_INQUIRY.getValue());
        // 1 + 53 = 54 is even, so the division below is never reached.
        int i = shadowCounter + 53;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 54 / 0;
        }
    }

    public final void payment(WebServiceCallBack<Object> callBack, PaymentCommandParams paymentCommandParam, SekehSdkModel sekehSdkModel) {
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new PaymentTask$5(callBack), new GenericRequestModel<>(this.activity, sekehSdkModel.getDeviceId(), paymentCommandParam), ServiceList.SDK_PAYMENT.getValue());
        int seed = shadowCounter;
        // This reduces to shadowCounter + 9, so counter becomes 10.
        int i = seed & 9;
        int i1 = seed ^ 9 | i;
        int i2 = (i & i1) + (i1 | i);
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void requestOTP(WebServiceCallBack<Object> callBack, OtpRequestCommandParam otpRequestCommandParam, SekehSdkModel sekehSdkModel) {
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new PaymentTask$2(callBack), new GenericRequestModel<>(this.activity, sekehSdkModel.getDeviceId(), otpRequestCommandParam), ServiceList.SDK_REQUEST_OTP.getValue());
        // With shadowCounter at 1, counter becomes 34.
        int i = shadowCounter + 33;
        counter = i % 128;
        int i1 = i % 2;
    }
}
