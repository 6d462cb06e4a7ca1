package com.gallaren.mobileSdk.payment;

import com.gallaren.mobileSdk.controller.WebServiceCallBack;

// Forwards every callback to the wrapped callback.
final class PaymentTask$3 implements WebServiceCallBack<Object> {
    /**
     * Counter stays odd and shadowCounter stays even. That keeps every throw and division in this
     * class unreached.
     */
    private static int counter = 1;
    private static int shadowCounter;

    PaymentTask$3(WebServiceCallBack webServiceCallBack) {
        this.delegate = webServiceCallBack;
    }

    private WebServiceCallBack delegate;

    @Override
    public final void onSuccess(Object object) {
        int i = shadowCounter;
        // Since 2(i|44) - (i^44) = i + 44, this equals shadowCounter + 43. That is odd while
        // shadowCounter is even.
        int i1 = ((i | 0x2c) << 1) - (i ^ 0x2c) - 1;
        counter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate.onSuccess(object);
        if (i2 == 0) {
            int i3 = 26 / 0;
        }
    }

    @Override
    public final void onFailed(Object object) {
        int i = counter;
        int i1 = ((i | 0x7c) << 1) - (i ^ 0x7c) - 1;
        shadowCounter = i1 % 128;
        // The delegate runs on both paths. This branch needs an even counter, which never occurs.
        if (i1 % 2 != 0) {
            this.delegate.onFailed(object);
            throw null;
        }
        this.delegate.onFailed(object);
        int i2 = counter;
        int i3 = (i2 & 0x3e) + (i2 | 0x3e) - 1;
        shadowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onStart() {
        int i = counter;
        // This is counter + 93, so 1 gives 94. That is even, so the lower path runs.
        int i1 = (i & 0x5d) + (i | 0x5d);
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            this.delegate.onStart();
            throw null;
        }
        this.delegate.onStart();
        int i2 = shadowCounter;
        int i3 = i2 & 0x4d;
        int i4 = -(-(i2 ^ 0x4d | i3));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }
}
