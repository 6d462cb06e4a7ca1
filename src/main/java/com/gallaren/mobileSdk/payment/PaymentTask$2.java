package com.gallaren.mobileSdk.payment;

import com.gallaren.mobileSdk.controller.WebServiceCallBack;

// Forwards every callback to the wrapped callback.
final class PaymentTask$2 implements WebServiceCallBack {
    /**
     * Counter starts at 1 and stays odd. onStart adds 112 and onFailed adds 108, mod 128, while
     * onSuccess leaves it unchanged.
     */
    private static int counter = 1;
    private static int shadowCounter;

    PaymentTask$2(WebServiceCallBack webServiceCallBack) {
        this.delegate = webServiceCallBack;
    }

    private WebServiceCallBack delegate;

    @Override
    public final void onStart() {
        int i = counter;
        // This is counter + 25, which is even for an odd counter, so there is no throw.
        int i1 = ((i | 0x19) << 1) - (i ^ 0x19);
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate.onStart();
        if (i2 != 0) {
            throw null;
        }
        int seed = shadowCounter;
        int i3 = seed & 0x57;
        int i4 = -(-(seed ^ 0x57 | i3));
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        counter = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public final void onSuccess(Object object) {
        int i = counter;
        // This is counter + 91, which is even for an odd counter. The + 81 step below is also
        // even.
        int i1 = (i & ~0x5b | ~i & 0x5b) + ((i & 0x5b) << 1);
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate.onSuccess(object);
        if (i2 != 0) {
            throw null;
        }
        int i3 = counter + 81;
        shadowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 67 / 0;
        }
    }

    @Override
    public final void onFailed(Object object) {
        int i = counter;
        // This is counter + 1, which is even, so there is no throw. Counter then becomes this
        // value + 107.
        int i1 = (i & 2) + (i | 2) - 1;
        shadowCounter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate.onFailed(object);
        if (i2 != 0) {
            throw null;
        }
        int seed = shadowCounter;
        int i3 = seed ^ 0x6b;
        int i4 = -(-((seed & 0x6b) << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        counter = i5 % 128;
        int i6 = i5 % 2;
    }
}
