package com.gallaren.mobileSdk.controller;

/** The gateway's services; their base address is the system property sekeh.gateway, else this machine. */
public enum ServiceList {
    SDK_MERCHANT_INQUIRY("sdk/merchant/inquiry"),
    SDK_PAYMENT("sdk/payment"),
    SDK_REQUEST_OTP("sdk/otp"),
    SDK_CARD_DELETE("sdk/card/delete");

    private final String path;

    ServiceList(String path) {
        this.path = path;
    }

    static String baseUrl() {
        return System.getProperty("sekeh.gateway", "http://127.0.0.1:8090/");
    }

    public String getValue() {
        return baseUrl() + path;
    }
}
