/*
 * Lets an implementation install certificate trust on an OkHttp client builder.
 */
package com.gallaren.mobileSdk.controller.certificate;

import okhttp3.OkHttpClient;

public interface OkHttpCertificatePinner {
    OkHttpClient.Builder pinCertificate(OkHttpClient.Builder clientBuilder);
}
