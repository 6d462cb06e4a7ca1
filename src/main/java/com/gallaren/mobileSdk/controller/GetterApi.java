/*
 * Retrofit service posting a string body, with a caller-chosen Content-Type, to a per-call URL and
 * reading back a String.
 */
package com.gallaren.mobileSdk.controller;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GetterApi {
    @POST
    Call<String> callPost(
            @Header("Content-Type") String contentType,
            @Body String body,
            @Url String url
    );
}
