/*
 * Sends card-delete, merchant-inquiry, payment and OTP-request calls as POST requests through
 * WebServiceController, each built from the activity, the SDK model and a command parameter, to an
 * endpoint taken from ServiceList. Each public method wraps the caller's WebServiceCallBack in a
 * private nested class that relays onStart, onSuccess and onFailed to it. After each send and
 * around each relay, static int counters are updated with bitwise sums and tested for parity. Some
 * of those branches throw a NullPointerException through throw null, or an ArithmeticException
 * through integer division by zero.
 */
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

public final class PaymentTask {
    // Counters updated after each call; their parity picks the guard branches below.
    private static int counter;
    /**
     * Starts at 1 and nothing here assigns it, so every method below reads 1 as its seed and gets
     * a fixed result.
     */
    private static int shadowCounter = 1;
    /**
     * Assigned only in the constructor, then handed to every WebServiceController and request
     * model built below.
     */
    private AppCompatActivity activity;

    public PaymentTask(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new PaymentTask on each call. With seed 1, i = 1 xor 13 = 12 and i1 = 2. Since (a
     * & b) + (a | b) equals a + b, counter becomes 14.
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

    /**
     * Uses the device id from the SDK model. With seed 1, i = 74 and i1 = -36, and their sum of 38
     * is even, so the throw below is not reached. The throw would come only after callPost, so the
     * request is sent either way.
     */
    public final void cardDelete(WebServiceCallBack<Object> callBack, CardDeleteCommandParam cardDeleteCommandParam, SekehSdkModel sekehSdkModel) {
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new CardDeleteCallBack(callBack), new GenericRequestModel<>(this.activity, sekehSdkModel.getDeviceId(), cardDeleteCommandParam), ServiceList.SDK_CARD_DELETE.getValue());
        int seed = shadowCounter;
        int i = (seed ^ 0x25 | seed & 0x25) << 1;
        int i1 = -(~seed & 0x25 | seed & ~0x25);
        int i2 = (i & i1) + (i1 | i);
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Unlike the other three calls, the request here is a GeneralRequestModel built from the
     * activity and the wallet code, without the device id. shadowCounter + 53 is 54, which is
     * even, so the division by zero below is skipped.
     */
    public final void merchantInquiry(WebServiceCallBack<Object> callBack, String walletCode, SekehSdkModel sekehSdkModel) {
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new MerchantInquiryCallBack(callBack), new GeneralRequestModel(this.activity, walletCode), ServiceList.SDK_MERCHANT_INQUIRY.getValue());
        int i = shadowCounter + 53;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 54 / 0;
        }
    }

    /**
     * With seed 1, i = 1 and i1 = 9, so counter becomes 10 and no branch follows.
     */
    public final void payment(WebServiceCallBack<Object> callBack, PaymentCommandParams paymentCommandParam, SekehSdkModel sekehSdkModel) {
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new PaymentCallBack(callBack), new GenericRequestModel<>(this.activity, sekehSdkModel.getDeviceId(), paymentCommandParam), ServiceList.SDK_PAYMENT.getValue());
        int seed = shadowCounter;
        int i = seed & 9;
        int i1 = seed ^ 9 | i;
        int i2 = (i & i1) + (i1 | i);
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * With seed 1, counter becomes 34 and no branch depends on it.
     */
    public final void requestOTP(WebServiceCallBack<Object> callBack, OtpRequestCommandParam otpRequestCommandParam, SekehSdkModel sekehSdkModel) {
        new WebServiceController<>(this.activity, sekehSdkModel).callPost(new OtpRequestCallBack(callBack), new GenericRequestModel<>(this.activity, sekehSdkModel.getDeviceId(), otpRequestCommandParam), ServiceList.SDK_REQUEST_OTP.getValue());
        int i = shadowCounter + 33;
        counter = i % 128;
        int i1 = i % 2;
    }

    // Forwards every callback to the wrapped callback.
    private static final class CardDeleteCallBack implements WebServiceCallBack<Object> {
        /**
         * These counters belong to this nested class and are shared by all its instances, so each
         * relay's parity depends on which callbacks of this type ran earlier.
         */
        private static int counter = 1;
        private static int shadowCounter;

        CardDeleteCallBack(WebServiceCallBack<Object> webServiceCallBack) {
            this.delegate = webServiceCallBack;
        }

        private WebServiceCallBack<Object> delegate;

        @Override
        public final void onSuccess(Object object) {
            int i = shadowCounter + 10;
            // ~x + 2x equals x - 1. From the starting shadowCounter of 0, i = 10 and i1 = 9, which
            // is odd, so the throw is skipped. The relay comes before the check, so the wrapped
            // callback is notified even when the check throws.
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
            // i5 and i6 add up to counter + 0x2f. After counter 9 this stores 56 for the next
            // callback.
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            shadowCounter = i7 % 128;
            int i8 = i7 % 2;
        }

        @Override
        public final void onFailed(Object object) {
            int i = shadowCounter;
            // Equals shadowCounter + 17, so a first failure sets counter to 17.
            int i1 = (i & 0x11) + (i | 0x11);
            counter = i1 % 128;
            int i2 = i1 % 2;
            this.delegate.onFailed(object);
            int i3 = counter;
            // Since -1 xor x is -x - 1, this reduces to counter + 3. Counter 17 gives 20, which is
            // even, so the division is skipped.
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
            // Reduces to counter + 0x4b, after counter was set to shadowCounter + 37 before the
            // relay.
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            shadowCounter = i7 % 128;
            int i8 = i7 % 2;
        }
    }

    // Forwards every callback to the wrapped callback.
    private static final class OtpRequestCallBack implements WebServiceCallBack<Object> {
        private static int counter = 1;
        private static int shadowCounter;

        OtpRequestCallBack(WebServiceCallBack<Object> webServiceCallBack) {
            this.delegate = webServiceCallBack;
        }

        private WebServiceCallBack<Object> delegate;

        @Override
        public final void onStart() {
            int i = counter;
            // Equals counter + 25. The starting value 1 gives 26, which is even, so no throw
            // follows the relay.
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
            // i3 | i4 is seed | 0x57 and i4 ^ i3 is seed ^ 0x57, so the result is seed + 87. From
            // 26 this gives 113.
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            counter = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public final void onSuccess(Object object) {
            int i = counter;
            // Equals counter + 91. From 1 this gives 92, which is even.
            int i1 = (i & ~0x5b | ~i & 0x5b) + ((i & 0x5b) << 1);
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            this.delegate.onSuccess(object);
            if (i2 != 0) {
                throw null;
            }
            // From counter 1 this gives 82, which is even, so the division is skipped.
            int i3 = counter + 81;
            shadowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 67 / 0;
            }
        }

        @Override
        public final void onFailed(Object object) {
            int i = counter;
            // Equals counter + 1. From 1 this gives 2, which is even.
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
            // Sums seed xor 0x6b with twice seed and 0x6b, which is seed + 107.
            int i5 = (i3 & i4) + (i4 | i3);
            counter = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    // Forwards every callback to the wrapped callback.
    private static final class MerchantInquiryCallBack implements WebServiceCallBack<Object> {
        private static int counter = 1;
        private static int shadowCounter;

        MerchantInquiryCallBack(WebServiceCallBack<Object> webServiceCallBack) {
            this.delegate = webServiceCallBack;
        }

        private WebServiceCallBack<Object> delegate;

        @Override
        public final void onSuccess(Object object) {
            int i = shadowCounter;
            // Equals shadowCounter + 43. From 0 this gives 43, which is odd, so the division,
            // taken only on even values, is skipped.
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
            // Equals counter + 123. Both branches relay the failure exactly once; the odd branch
            // then throws. From counter 1 this gives 124 and the even path is taken.
            int i1 = ((i | 0x7c) << 1) - (i ^ 0x7c) - 1;
            shadowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                this.delegate.onFailed(object);
                throw null;
            }
            this.delegate.onFailed(object);
            int i2 = counter;
            // Equals counter + 61. From 1 this gives 62, which is even.
            int i3 = (i2 & 0x3e) + (i2 | 0x3e) - 1;
            shadowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onStart() {
            int i = counter;
            // Equals counter + 93. As in onFailed, the delegate sees onStart once before any
            // throw. From 1 this gives 94.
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
            // Reduces to shadowCounter + 77. From 94 this gives 171, which is odd, so no throw.
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            counter = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
        }
    }

    // Forwards every callback to the wrapped callback.
    private static final class PaymentCallBack implements WebServiceCallBack<Object> {
        private static int counter = 1;
        private static int shadowCounter;

        PaymentCallBack(WebServiceCallBack<Object> webServiceCallBack) {
            this.delegate = webServiceCallBack;
        }

        private WebServiceCallBack<Object> delegate;

        @Override
        public final void onStart() {
            int i = counter;
            int i1 = i & 0x3d;
            // Reduces to counter + 61. From 1 this gives 62.
            int i2 = ((i ^ 0x3d | i1) << 1) - ((i | 0x3d) & ~i1);
            shadowCounter = i2 % 128;
            int i3 = i2 % 2;
            this.delegate.onStart();
            int i4 = shadowCounter;
            // -(-t) is t and ~t is -t - 1, so this is shadowCounter + 69. From 62 this gives 131,
            // which is odd, so no throw.
            int i5 = (i4 ^ 0x45) - ~-(-((i4 & 0x45) << 1)) - 1;
            counter = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final void onSuccess(Object object) {
            // Both branches relay the success once; only the odd one then divides by zero. From
            // counter 1 the sum is 6, so the else path runs.
            int i = counter + 5;
            shadowCounter = i % 128;
            if (i % 2 != 0) {
                this.delegate.onSuccess(object);
                int i2 = 54 / 0;
            } else {
                this.delegate.onSuccess(object);
            }
            int i3 = counter;
            int i4 = i3 & 0x5b;
            int i5 = -(-(i3 ^ 0x5b | i4));
            // Equals counter + 91, giving 92 from 1.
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
            // Equals counter + 87, giving 88 from 1.
            int i4 = (i2 & i3) + (i2 | i3);
            shadowCounter = i4 % 128;
            int i5 = i4 % 2;
            this.delegate.onFailed(object);
            int i6 = shadowCounter;
            int i7 = i6 & ~0x21 | ~i6 & 0x21;
            int i8 = -(-((i6 & 0x21) << 1));
            // Equals shadowCounter + 33. From 88 it stores 121 in counter.
            int i9 = (i7 & i8) + (i8 | i7);
            counter = i9 % 128;
            int i10 = i9 % 2;
        }
    }
}
