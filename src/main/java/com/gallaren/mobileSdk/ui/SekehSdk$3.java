package com.gallaren.mobileSdk.ui;

import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.controller.WebServiceCallBack;
import com.gallaren.mobileSdk.payment.model.general.ExceptionModel;
import com.gallaren.mobileSdk.payment.model.general.ResponseModel;
import com.gallaren.mobileSdk.utility.Utility;
import com.google.gson.Gson;

/**
 * The payment's callback: the result goes to the listener and the payment is finished; an error
 * shows the alert, tells the OTP listener that its OTP failed and goes to the listener.
 */
final class SekehSdk$3 implements WebServiceCallBack<Object> {
    private final SekehSdk sdk;
    private final String pan;
    private final SekehSdk.RequestOtpCallbackListener requestOtpCallbackListener;

    SekehSdk$3(SekehSdk sdk, String pan, SekehSdk.RequestOtpCallbackListener requestOtpCallbackListener) {
        this.sdk = sdk;
        this.pan = pan;
        this.requestOtpCallbackListener = requestOtpCallbackListener;
    }

    @Override
    public void onStart() {
        sdk.loadingDialog.show();
    }

    @Override
    public void onSuccess(Object obj) {
        sdk.loadingDialog.dismiss();
        ResponseModel responseModel = new Gson().fromJson(obj.toString(), ResponseModel.class);
        sdk.isFinished = true;
        sdk.callbackListener.onResult(responseModel);
    }

    @Override
    public void onFailed(Object obj) {
        ExceptionModel exceptionModel = new ExceptionModel();
        if (Utility.isJSONValid(obj.toString())) {
            exceptionModel = new Gson().fromJson(obj.toString(), ExceptionModel.class);
        } else {
            exceptionModel.message = sdk.activity.getString(R.string.connection_error);
        }
        new AlertBottomSheetDialog().error(exceptionModel.message).show(sdk.activity.getSupportFragmentManager(), AlertBottomSheetDialog.class.getSimpleName());
        requestOtpCallbackListener.onRequestOtp(false);
        sdk.callbackListener.onError(exceptionModel);
        sdk.loadingDialog.dismiss();
    }
}
