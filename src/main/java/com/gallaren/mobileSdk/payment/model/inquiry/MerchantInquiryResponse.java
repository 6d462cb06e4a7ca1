package com.gallaren.mobileSdk.payment.model.inquiry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The merchant the payment goes to, and the tracking code the later requests carry. */
public class MerchantInquiryResponse implements Serializable {
    @SerializedName("trackingCode")
    private String trackingCode;
    @SerializedName("merchantName")
    private String merchantName;
    @SerializedName("appName")
    private String appName;

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getAppName() {
        return appName;
    }
}
