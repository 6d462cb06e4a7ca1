/*
 * Runs a card-payment flow from an Android activity. A Builder checks the SekehSdkModel, asks
 * PaymentTask for a merchant inquiry, stores the inquiry result on the shared SekehSdk instance
 * and opens SekehPaymentActivity. That instance then sends OTP requests, payments and card
 * deletions through the same PaymentTask. Each request's WebServiceCallBack shows the loading
 * dialog when it starts and dismisses it on success or failure, and every failure reaches the
 * SdkCallbackListener as an ExceptionModel. The static instance field links Builder, create and
 * attach, so create has to have run before attach or setInquiryResponse reads it.
 */
package com.gallaren.mobileSdk.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import com.text.decoder.ShiftDecoderState;
import com.text.decoder.XorDecoderState;
import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.SekehSdkModel;
import com.gallaren.mobileSdk.controller.WebServiceCallBack;
import com.gallaren.mobileSdk.payment.PaymentTask;
import com.gallaren.mobileSdk.payment.model.delete.CardDeleteCommandParam;
import com.gallaren.mobileSdk.payment.model.general.ExceptionModel;
import com.gallaren.mobileSdk.payment.model.general.ResponseModel;
import com.gallaren.mobileSdk.payment.model.inquiry.MerchantInquiryResponse;
import com.gallaren.mobileSdk.payment.model.otp.OtpRequestCommandParam;
import com.gallaren.mobileSdk.payment.model.payment.CardAuthenticateData;
import com.gallaren.mobileSdk.payment.model.payment.PaymentCommandParams;
import com.gallaren.mobileSdk.utility.Utility;
import com.google.gson.Gson;

public final class SekehSdk {

    /**
     * Receives the parsed ResponseModel only when a payment succeeds, and receives onError for
     * failures of the inquiry, the OTP request, the payment and the card deletion.
     */
    public interface SdkCallbackListener {
        void onResult(ResponseModel response);

        void onError(ExceptionModel error);
    }

    /**
     * Gets true when an OTP request succeeds, and false when either an OTP request or a payment
     * fails.
     */
    public interface RequestOtpCallbackListener {
        void onRequestOtp(boolean isSuccess);
    }

    /**
     * Gets true when the card deletion succeeds and false when it fails; nothing else about the
     * result is passed on.
     */
    public interface CardDeleteCallbackListener {
        void onResult(boolean resultDelete);
    }

    final SekehSdkModel model;
    /**
     * Replaced by attach, together with loadingDialog, so the alerts and dialogs in the callbacks
     * use the activity attached last.
     */
    AppCompatActivity activity;
    private PaymentTask paymentTask;
    SdkCallbackListener callbackListener;
    static volatile SekehSdk instance;
    LoadingDialog loadingDialog;
    /**
     * Set to true only by PaymentCallBack.onSuccess, just before the listener receives the result.
     */
    public boolean isFinished = false;
    /**
     * Copied from the Builder at construction, when it may still be null.
     * Builder.setInquiryResponse overwrites it later, and requestOtp reads its tracking code, so
     * an OTP request needs a completed inquiry.
     */
    MerchantInquiryResponse inquiryResponse;
    private static int stateCounter;
    private static int stateIndex;

    static {
        stateIndex = 1;
        int i = stateCounter;
        int i2 = i & 7;
        int i3 = i ^ 7 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Takes every collaborator from the Builder, including the PaymentTask obtained from
     * PaymentTask.getInstance for the Builder's activity.
     */
    private SekehSdk(Builder builder) {
        this.activity = builder.activity;
        this.callbackListener = builder.callbackListener;
        this.model = builder.model;
        this.paymentTask = Builder.getPaymentTask(builder);
        this.inquiryResponse = Builder.getInquiryResponse(builder);
        this.loadingDialog = builder.loadingDialog;
    }

    /**
     * Publishes the new object as the shared instance, so each call replaces the instance made by
     * an earlier one.
     */
    static SekehSdk create(Builder builder) {
        SekehSdk sekehSdk = new SekehSdk(builder);
        instance = sekehSdk;
        int i = stateCounter;
        int i2 = i & 37;
        int i3 = -(-(i ^ 37 | i2));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return sekehSdk;
    }

    /**
     * Rebinds the shared instance to another activity and gives it a new LoadingDialog for that
     * activity. It dereferences instance directly, so create must have run first.
     */
    static SekehSdk attach(AppCompatActivity appCompatActivity) {
        instance.activity = appCompatActivity;
        instance.loadingDialog = new LoadingDialog(appCompatActivity);
        int i = stateCounter;
        int i2 = i ^ 49;
        int i4 = (((i & 49) | i2) << 1) - (i2 | (i & (-50)));
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    /**
     * Sends an OtpRequestCommandParam built from the inquiry's tracking code, the model's amount
     * and the card number. On failure it shows an error sheet, reports false to the OTP listener,
     * forwards the error and then dismisses the dialog. On success it dismisses the dialog first,
     * shows the server message in a success sheet and reports true, without calling the
     * SdkCallbackListener.
     */
    final void requestOtp(final String pan, final RequestOtpCallbackListener requestOtpCallbackListener) {
        this.paymentTask.requestOTP(new WebServiceCallBack<Object>() {
            private static int stateIndex = 1;
            private static int stateCounter;

            @Override
            public final void onStart() {
                int i = stateCounter;
                int i2 = (i & ~101 | ~i & 101) - ~-(-((i & 101) << 1)) - 1;
                stateIndex = i2 % 128;
                int i4 = i2 % 2;
                SekehSdk.this.loadingDialog.show();
                if (i4 == 0) {
                    int i5 = 45 / 0;
                }
                int i6 = stateCounter;
                int i7 = (i6 ^ 85) + ((i6 & 85) << 1);
                stateIndex = i7 % 128;
                if (i7 % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public final void onFailed(Object obj) {
                ExceptionModel exceptionModel = new ExceptionModel();
                // A response body that is valid JSON is read as the server's ExceptionModel. Any
                // other body is treated as a connection problem and gets the connection_error
                // string resource.
                if (Utility.isJSONValid(obj.toString())) {
                    exceptionModel = new Gson().fromJson(obj.toString(), ExceptionModel.class);
                    int i = stateCounter;
                    int i2 = i ^ 65;
                    int i3 = ((i & 65 | i2) << 1) - i2;
                    stateIndex = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    exceptionModel.message = SekehSdk.this.activity.getString(R.string.connection_error);
                    int i5 = stateIndex;
                    int i7 = (i5 & 118) + (i5 | 118) - 1;
                    stateCounter = i7 % 128;
                    int i8 = i7 % 2;
                }
                new AlertBottomSheetDialog().error(exceptionModel.message).show(SekehSdk.this.activity.getSupportFragmentManager(), AlertBottomSheetDialog.class.getSimpleName());
                // The OTP listener is told before the general listener, and the loading dialog
                // stays visible until both have run.
                requestOtpCallbackListener.onRequestOtp(false);
                SekehSdk.this.callbackListener.onError(exceptionModel);
                SekehSdk.this.loadingDialog.dismiss();
                int i9 = stateIndex;
                int i10 = i9 & 101;
                int i11 = ((i9 ^ 101 | i10) << 1) - ~-((i9 | 101) & ~i10) - 1;
                stateCounter = i11 % 128;
                int i12 = i11 % 2;
            }

            @Override
            public final void onSuccess(Object obj) {
                SekehSdk.this.loadingDialog.dismiss();
                ResponseModel responseModel = new Gson().fromJson(obj.toString(), ResponseModel.class);
                new AlertBottomSheetDialog().success(responseModel.message).show(SekehSdk.this.activity.getSupportFragmentManager(), AlertBottomSheetDialog.class.getSimpleName());
                requestOtpCallbackListener.onRequestOtp(true);
                int i = stateCounter + 27;
                stateIndex = i % 128;
                int i4 = i % 2;
            }
        }, new OtpRequestCommandParam(this.inquiryResponse.getTrackingCode(), this.model.getAmount(), pan), this.model);
        int i = stateIndex;
        int i2 = i & 13;
        int i3 = (i | 13) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 & i4) + (i3 | i4);
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Builds PaymentCommandParams from the activity, the card data, the card number and the
     * model's RRN, amount, signature and payer id. PaymentCallBack handles the outcome, so the OTP
     * listener also hears about a failed payment.
     */
    final void payment(CardAuthenticateData cardAuthenticateData, String pan, RequestOtpCallbackListener requestOtpCallbackListener) {
        this.paymentTask.payment(new PaymentCallBack(this, pan, requestOtpCallbackListener),
                new PaymentCommandParams(this.activity, cardAuthenticateData, pan, this.model.getRrn(), this.model.getAmount(),
                        this.model.getSignature(), this.model.getPayerId()), this.model);
        int i = stateCounter + 117;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Deletes the card identified by pan. Unlike requestOtp, success shows no sheet and does not
     * reach the SdkCallbackListener; only the delete listener gets true.
     */
    final void cardDelete(String pan, final CardDeleteCallbackListener cardDeleteCallbackListener) {
        this.paymentTask.cardDelete(new WebServiceCallBack<Object>() {
            private static int stateIndex = 1;
            private static int stateCounter;

            @Override
            public final void onStart() {
                int i = stateCounter;
                int i4 = (i ^ 100) + ((i & 100) << 1) - 1;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                SekehSdk.this.loadingDialog.show();
                if (i5 == 0) {
                    throw null;
                }
            }

            @Override
            public final void onFailed(Object obj) {
                // The delete listener gets false before the error body is parsed, so it is
                // informed even if parsing the body fails.
                cardDeleteCallbackListener.onResult(false);
                ExceptionModel exceptionModel = new ExceptionModel();
                if (Utility.isJSONValid(obj.toString())) {
                    exceptionModel = new Gson().fromJson(obj.toString(), ExceptionModel.class);
                    int i = stateCounter;
                    int i2 = i & ~35 | ~i & 35;
                    int i3 = (i & 35) << 1;
                    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    exceptionModel.message = SekehSdk.this.activity.getString(R.string.connection_error);
                    int i5 = stateCounter;
                    int i8 = ((i5 | 23) << 1) - (i5 ^ 23);
                    stateIndex = i8 % 128;
                    int i9 = i8 % 2;
                }
                new AlertBottomSheetDialog().error(exceptionModel.message).show(SekehSdk.this.activity.getSupportFragmentManager(), AlertBottomSheetDialog.class.getSimpleName());
                SekehSdk.this.callbackListener.onError(exceptionModel);
                SekehSdk.this.loadingDialog.dismiss();
                int i10 = stateCounter;
                int i11 = (i10 | 13) << 1;
                int i12 = -(~i10 & 13 | i10 & ~13);
                int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
                stateIndex = i13 % 128;
                if (i13 % 2 == 0) {
                    int i14 = 93 / 0;
                }
            }

            @Override
            public final void onSuccess(Object obj) {
                int i = stateIndex;
                int i2 = ((i | 45) << 1) - (i ^ 45);
                stateCounter = i2 % 128;
                int i4 = i2 % 2;
                cardDeleteCallbackListener.onResult(true);
                SekehSdk.this.loadingDialog.dismiss();
            }
        }, new CardDeleteCommandParam(this.activity, pan), this.model);
        int i = stateCounter;
        int i2 = i ^ 101;
        int i3 = (i & 101) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Collects the activity, model and listener, and creates the PaymentTask and LoadingDialog for
     * that activity. inquiryResponse stays null until a merchant inquiry succeeds.
     */
    public static class Builder {
        AppCompatActivity activity;
        SekehSdkModel model;
        SdkCallbackListener callbackListener;
        LoadingDialog loadingDialog;
        private PaymentTask paymentTask;
        private MerchantInquiryResponse inquiryResponse;
        private static int stateCounter;
        private static int stateIndex;
        private static int decodeOffset = 100;

        static {
            stateIndex = 1;
            stateCounter = 0;
        }

        public Builder(AppCompatActivity appCompatActivity, SekehSdkModel sekehSdkModel, SdkCallbackListener sdkCallbackListener) {
            this.activity = appCompatActivity;
            this.model = sekehSdkModel;
            this.callbackListener = sdkCallbackListener;
            this.paymentTask = PaymentTask.getInstance(appCompatActivity);
            this.loadingDialog = new LoadingDialog(appCompatActivity);
        }

        /**
         * Static accessors let the SekehSdk constructor read the Builder's private fields.
         */
        static PaymentTask getPaymentTask(Builder builder) {
            return builder.paymentTask;
        }

        static MerchantInquiryResponse getInquiryResponse(Builder builder) {
            return builder.inquiryResponse;
        }

        /**
         * Stores the response both on the Builder and on SekehSdk.instance. The instance that
         * create made copied the Builder's inquiryResponse at construction, so it only sees the
         * result through this second assignment.
         */
        final void setInquiryResponse(MerchantInquiryResponse merchantInquiryResponse) {
            int i = stateCounter + 7;
            stateIndex = i % 128;
            int i2 = i % 2;
            this.inquiryResponse = merchantInquiryResponse;
            SekehSdk.instance.inquiryResponse = merchantInquiryResponse;
            int i4 = stateIndex + 71;
            stateCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }

        /**
         * Click handler for the validation dialog's positive button. It closes the dialog and
         * ignores which button was pressed.
         */
        private static void dismissDialog(DialogInterface dialogInterface, int i) {
            int i2 = stateCounter + 35;
            stateIndex = i2 % 128;
            int i5 = i2 % 2;
            dialogInterface.dismiss();
            int i6 = stateIndex + 113;
            stateCounter = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
        }

        /**
         * create runs as soon as validateAndInquire returns, whether the model was rejected or the
         * inquiry was started. So the shared instance is replaced in both cases.
         */
        public void execute() {
            int i = stateCounter + 99;
            stateIndex = i % 128;
            int i4 = i % 2;
            validateAndInquire();
            SekehSdk.create(this);
            int i5 = stateCounter + 9;
            stateIndex = i5 % 128;
            int i7 = i5 % 2;
        }

        /**
         * An invalid model gets a blocking AlertDialog and no network call. A valid model starts
         * the merchant inquiry with the model's device id.
         */
        private void validateAndInquire() {
            int i = stateIndex + 51;
            stateCounter = i % 128;
            int i4 = i % 2;
            if (!this.model.isValid()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                // Each of the message, title and button texts comes from decodeString, with its
                // length, rotation and offset computed from platform calls at run time.
                builder.setMessage(decodeString(((android.os.Process.getThreadPriority(0) + 20) >> 6) + 33, TextUtils.indexOf("", "", 0) + 31, TextUtils.lastIndexOf("", '0', 0, 0) + 1462, "", true).intern());
                builder.setTitle(decodeString(TextUtils.lastIndexOf("", '0', 0) + 8, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7, 815 - Color.blue(0), "", false).intern());
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                builder.setPositiveButton(decodeString((degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)) + 4, 3 - Color.green(0), 1686 - TextUtils.getOffsetAfter("", 0), "", true).intern(),
                        (dialogInterface, which) -> dismissDialog(dialogInterface, which));
                builder.show();
                int i5 = stateIndex + 17;
                stateCounter = i5 % 128;
                int i7 = i5 % 2;
                return;
            }
            // Unlike the other requests, a failed inquiry shows no alert; it only forwards the
            // error and dismisses the dialog.
            this.paymentTask.merchantInquiry(new WebServiceCallBack<Object>() {
                private static long key = 5426172020734690443L;
                private static int stateIndex = 1;
                private static int stateCounter;

                // Decodes an obfuscated string by XOR-ing each character with a key-derived value.
                private static String decodeXorString(String str, int i) {
                    // prepare returns an array whose first four characters are working material.
                    // Only the characters after them are decoded and returned.
                    char[] charArray = str == null ? null : str.toCharArray();
                    // index and position are shared static fields of XorDecoderState, so the lock
                    // keeps concurrent decodes from overwriting each other's loop state.
                    synchronized (XorDecoderState.lock) {
                        char[] decoded = XorDecoderState.prepare(key, charArray, i);
                        XorDecoderState.index = 4;
                        while (true) {
                            int i2 = XorDecoderState.index;
                            if (i2 >= decoded.length) {
                                return new String(decoded, 4, decoded.length - 4);
                            }
                            XorDecoderState.position = i2 - 4;
                            int i3 = XorDecoderState.index;
                            // Each character is XORed with one of the first four characters,
                            // chosen by index modulo 4, and with position times key. position
                            // starts at 0 for index 4. The long result is cast to char, which
                            // keeps only its low 16 bits.
                            decoded[i3] = (char) (decoded[i3] ^ decoded[i3 % 4] ^ XorDecoderState.position * key);
                            XorDecoderState.index++;
                        }
                    }
                }

                @Override
                public final void onStart() {
                    int i = stateIndex + 59;
                    stateCounter = i % 128;
                    int i2 = i % 2;
                    // The dialog shown here is the Builder's own, not the one on SekehSdk, so
                    // attach does not affect the inquiry's dialog.
                    Builder.this.loadingDialog.show();
                    int i5 = stateIndex + 61;
                    stateCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 51 / 0;
                    }
                }

                @Override
                public final void onFailed(Object obj) {
                    ExceptionModel exceptionModel = new ExceptionModel();
                    if (Utility.isJSONValid(obj.toString())) {
                        exceptionModel = new Gson().fromJson(obj.toString(), ExceptionModel.class);
                    } else {
                        exceptionModel.message = Builder.this.activity.getString(R.string.connection_error);
                        int i = stateIndex + 61;
                        stateCounter = i % 128;
                        int i2 = i % 2;
                    }
                    Builder.this.callbackListener.onError(exceptionModel);
                    Builder.this.loadingDialog.dismiss();
                    int i5 = stateIndex + 27;
                    stateCounter = i5 % 128;
                    int i6 = i5 % 2;
                }

                @Override
                public final void onSuccess(Object obj) {
                    // The parsed response is stored before the activity starts, so the shared
                    // instance holds the tracking code that requestOtp needs.
                    MerchantInquiryResponse merchantInquiryResponse = new Gson().fromJson(obj.toString(), MerchantInquiryResponse.class);
                    Builder.this.setInquiryResponse(merchantInquiryResponse);
                    // FLAG_ACTIVITY_NEW_TASK starts the payment screen in a new task. The amount
                    // and the whole inquiry response go along as extras whose keys come from
                    // decodeXorString.
                    Builder.this.activity.startActivity(new Intent(Builder.this.activity, SekehPaymentActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(decodeXorString("", TextUtils.indexOf("", "") + 1).intern(), Builder.this.model.getAmount())
                            .putExtra(decodeXorString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern(), merchantInquiryResponse));
                    // The dialog is dismissed only after startActivity has been called.
                    Builder.this.loadingDialog.dismiss();
                    int i4 = stateCounter + 91;
                    stateIndex = i4 % 128;
                    int i5 = i4 % 2;
                }
            }, this.model.getDeviceId(), this.model);
        }

        // Decodes an obfuscated string by shifting each character, rotating the result and optionally reversing it.
        private static String decodeString(int length, int rotation, int offset, String data, boolean reverse) {
            // Reads charArray at each index below length, so data must hold at least length
            // characters.
            char[] charArray = data == null ? null : data.toCharArray();
            // The loop index, current character and rotation are shared static fields of
            // ShiftDecoderState, so the lock keeps concurrent decodes from overwriting each
            // other's loop state.
            synchronized (ShiftDecoderState.lock) {
                char[] result = new char[length];
                ShiftDecoderState.index = 0;
                while (ShiftDecoderState.index < length) {
                    ShiftDecoderState.current = charArray[ShiftDecoderState.index];
                    // Each character is shifted by offset minus decodeOffset (100). For example, a
                    // character with code 65 and an offset of 135 becomes 65 + 135 - 100 = 100.
                    // The cast to char wraps values outside the 16-bit range.
                    result[ShiftDecoderState.index] = (char) (ShiftDecoderState.current + offset);
                    result[ShiftDecoderState.index] = (char) (result[ShiftDecoderState.index] - decodeOffset);
                    ShiftDecoderState.index++;
                }
                // A positive rotation rotates the result left. With length 5, rotation 2 turns
                // "abcde" into "cdeab": the first two characters go to the end and the rest move
                // to the front.
                if (rotation > 0) {
                    ShiftDecoderState.rotation = rotation;
                    char[] tempCharArray = new char[length];
                    System.arraycopy(result, 0, tempCharArray, 0, length);
                    System.arraycopy(tempCharArray, 0, result, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation);
                    System.arraycopy(tempCharArray, ShiftDecoderState.rotation, result, 0, length - ShiftDecoderState.rotation);
                }
                // Reversal happens after rotation. For example, "cdeab" becomes "baedc".
                if (reverse) {
                    char[] temp = new char[length];
                    for (ShiftDecoderState.index = 0; ShiftDecoderState.index < length; ShiftDecoderState.index++) {
                        temp[ShiftDecoderState.index] = result[(length - ShiftDecoderState.index) - 1];
                    }
                    result = temp;
                }
                return new String(result);
            }
        }
    }

    /**
     * The payment's callback: the result goes to the listener and the payment is finished; an error
     * shows the alert, tells the OTP listener that its OTP failed and goes to the listener.
     */
    private static final class PaymentCallBack implements WebServiceCallBack<Object> {
        /**
         * These are final and fixed at construction, so one PaymentCallBack serves exactly one
         * payment call.
         */
        private final SekehSdk sdk;
        private final String pan;
        private final RequestOtpCallbackListener requestOtpCallbackListener;

        PaymentCallBack(SekehSdk sdk, String pan, RequestOtpCallbackListener requestOtpCallbackListener) {
            this.sdk = sdk;
            this.pan = pan;
            this.requestOtpCallbackListener = requestOtpCallbackListener;
        }

        @Override
        public void onStart() {
            // Uses the dialog that sdk holds when the request starts, which attach may already
            // have replaced.
            sdk.loadingDialog.show();
        }

        @Override
        public void onSuccess(Object obj) {
            // The dialog is dismissed before parsing, so it also closes if the body cannot be read
            // as a ResponseModel.
            sdk.loadingDialog.dismiss();
            ResponseModel responseModel = new Gson().fromJson(obj.toString(), ResponseModel.class);
            // isFinished is set before onResult runs, so the listener already sees the payment as
            // finished.
            sdk.isFinished = true;
            sdk.callbackListener.onResult(responseModel);
        }

        @Override
        public void onFailed(Object obj) {
            ExceptionModel exceptionModel = new ExceptionModel();
            // Same rule as the other callbacks: a valid JSON body becomes the server's
            // ExceptionModel, and any other body gets the connection_error message.
            if (Utility.isJSONValid(obj.toString())) {
                exceptionModel = new Gson().fromJson(obj.toString(), ExceptionModel.class);
            } else {
                exceptionModel.message = sdk.activity.getString(R.string.connection_error);
            }
            new AlertBottomSheetDialog().error(exceptionModel.message).show(sdk.activity.getSupportFragmentManager(), AlertBottomSheetDialog.class.getSimpleName());
            // The order matches requestOtp's failure path: the error sheet first, then false to
            // the OTP listener, then the general error, and finally the dialog is dismissed.
            requestOtpCallbackListener.onRequestOtp(false);
            sdk.callbackListener.onError(exceptionModel);
            sdk.loadingDialog.dismiss();
        }
    }
}
