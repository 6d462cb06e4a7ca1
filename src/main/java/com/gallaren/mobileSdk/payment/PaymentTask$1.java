package com.gallaren.mobileSdk.payment;

import com.gallaren.mobileSdk.controller.WebServiceCallBack;

// Forwards every callback to the wrapped callback.
final class PaymentTask$1 implements WebServiceCallBack {
    /**
     * shadowCounter starts at 0, and each method raises it by an even step (56, 20 or 112).
     * Because 128 is even, % 128 keeps it even and within 0..127.
     */
    private static int counter = 1;
    private static int shadowCounter;

    PaymentTask$1(WebServiceCallBack webServiceCallBack) {
        this.delegate = webServiceCallBack;
    }

    private WebServiceCallBack delegate;

    @Override
    public final void onSuccess(Object object) {
        // Since ~i + 2i = i - 1, i1 is shadowCounter + 9. That is odd, so the throw below never
        // fires.
        int i = shadowCounter + 10;
        int i1 = ~i + (i << 1);
        counter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate.onSuccess(object);
        if (i2 == 0) {
            throw null;
        }
        int i3 = counter;
        int i4 = i3 & 0x2f;
        int i5 = (i3 ^ 0x2f | i4) << 1;
        int i6 = -((i3 | 0x2f) & ~i4);
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        shadowCounter = i7 % 128;
        int i8 = i7 % 2;
    }

    @Override
    public final void onFailed(Object object) {
        int i = shadowCounter;
        int i1 = (i & 0x11) + (i | 0x11);
        counter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate.onFailed(object);
        int i3 = counter;
        // Since ~x = -x - 1, this is counter + 3. Counter here is odd, so the result is even and
        // the division is skipped.
        int i4 = (-1 << 1) - (0xffffffff ^ (i3 & 4) + (i3 | 4));
        shadowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 24 / 0;
        }
    }

    @Override
    public final void onStart() {
        int i = shadowCounter;
        int i1 = ((i | 0x25) << 1) - (i ^ 0x25);
        counter = i1 % 128;
        int i2 = i1 % 2;
        this.delegate.onStart();
        int i3 = counter;
        int i4 = i3 | 0x4b;
        int i5 = i4 << 1;
        int i6 = -(~(i3 & 0x4b) & i4);
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        shadowCounter = i7 % 128;
        int i8 = i7 % 2;
    }
}
