/*
 * Sends one POST per callPost call through a fresh Retrofit client that reads replies as plain
 * strings, at the gateway base address ServiceList gives, with the request model turned to JSON by
 * Gson. The reply arrives asynchronously: the callback first gets onStart, then one of onSuccess
 * or onFailed with the reply or error text cast to T.
 */
package com.gallaren.mobileSdk.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.gallaren.mobileSdk.SekehSdkModel;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Posts a request model as JSON to a service address and reports onStart, then onSuccess with the
 * reply body, or onFailed with the error body or the failure's message.
 */
public class WebServiceController<T> {
    private final AppCompatActivity activity;
    private final SekehSdkModel model;

    public WebServiceController(AppCompatActivity activity, SekehSdkModel model) {
        this.activity = activity;
        this.model = model;
    }

    public void callPost(WebServiceCallBack<T> callBack, Object requestModel, String url) {
        callBack.onStart();
        GetterApi api = new Retrofit.Builder().baseUrl(ServiceList.baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(GetterApi.class);
        api.callPost("application/json", new Gson().toJson(requestModel), url).enqueue(new Callback<String>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The body is a String from the scalars converter; T must be String, because
                    // the cast is unchecked and any other T fails only where the callback uses the
                    // value.
                    callBack.onSuccess((T) response.body());
                    return;
                }
                String error;
                // A non-2xx reply: its error body is read as text, and if reading fails the HTTP
                // status message takes its place.
                try {
                    error = response.errorBody().string();
                } catch (IOException e) {
                    error = response.message();
                }
                callBack.onFailed((T) error);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onFailure(Call<String> call, Throwable t) {
                // A network or conversion failure; String.valueOf turns a null message into the
                // text "null" instead of passing null on.
                callBack.onFailed((T) String.valueOf(t.getMessage()));
            }
        });
    }
}
