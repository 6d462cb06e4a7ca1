package com.gallaren.mobileSdk.payment;

import com.gallaren.mobileSdk.controller.WebServiceCallBack;

// Forwards every callback to the wrapped callback.
final class PaymentTask$5 implements WebServiceCallBack {
    /**
     * Counter starts odd. shadowCounter is always written as counter plus an odd constant, and
     * counter as shadowCounter plus an odd constant, so both parities hold.
     */
    private static int counter = 1;
    private static int shadowCounter;

    PaymentTask$5(WebServiceCallBack webServiceCallBack) {
        this.delegate = webServiceCallBack;
    }

    private WebServiceCallBack delegate;

    @Override
    public final void onStart() {
        int i = counter;
        int i1 = i & 0x3d;
        // This reduces to counter + 61, so counter 1 stores 62.
        int i2 = ((i ^ 0x3d | i1) << 1) - ((i | 0x3d) & ~i1);
        shadowCounter = i2 % 128;
        int i3 = i2 % 2;
        this.delegate.onStart();
        int i4 = shadowCounter;
        // Since -~x = x + 1, this is shadowCounter + 69. That is odd, so the throw is skipped.
        int i5 = (i4 ^ 0x45) - ~-(-((i4 & 0x45) << 1)) - 1;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        int i = counter + 5;
        shadowCounter = i % 128;
        // counter + 5 is even, so the else branch runs. Either branch notifies the delegate
        // exactly once.
        if (i % 2 != 0) {
            this.delegate.onSuccess(object);
            int i2 = 54 / 0;
        } else {
            this.delegate.onSuccess(object);
        }
        int i3 = counter;
        int i4 = i3 & 0x5b;
        int i5 = -(-(i3 ^ 0x5b | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        shadowCounter = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 41 / 0;
        }
    }

    @Override
    public final void onFailed(Object object) {
        int i = counter;
        int i1 = i ^ 0x57;
        int i2 = (i & 0x57 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        shadowCounter = i4 % 128;
        int i5 = i4 % 2;
        this.delegate.onFailed(object);
        int i6 = shadowCounter;
        int i7 = i6 & ~0x21 | ~i6 & 0x21;
        int i8 = -(-((i6 & 0x21) << 1));
        // Counter becomes shadowCounter + 33. The 0x57 lines above add 87 in the same way.
        int i9 = (i7 & i8) + (i8 | i7);
        counter = i9 % 128;
        int i10 = i9 % 2;
    }
}
