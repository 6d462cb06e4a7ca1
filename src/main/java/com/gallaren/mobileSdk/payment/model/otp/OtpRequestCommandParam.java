/*
 * Parameters of an OTP request: the tracking code kept by CommandParamsModel, plus amount and pan,
 * which Gson writes under the keys "amount" and "pan".
 */
package com.gallaren.mobileSdk.payment.model.otp;

import com.gallaren.mobileSdk.payment.model.general.CommandParamsModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpRequestCommandParam extends CommandParamsModel implements Serializable {
    @SerializedName("amount")
    public long amount;
    @SerializedName("pan")
    public String pan;

    public OtpRequestCommandParam(String trackingCode, long amount, String pan) {
        super(trackingCode);
        this.amount = amount;
        this.pan = pan;
    }
}
