package com.garvodex;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;

    public static Retrofit getRetrofitInstance(String baseUrl) {
        // Retrofit requires a base URL ending in a slash.
        String str = baseUrl + "/";
        new StringBuilder("BASE_URL").append(str);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        OkHttpClient client = builder.build();
        // Only the first call builds the instance; later calls return it unchanged, ignoring their
        // baseUrl and the newly built client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(str).addConverterFactory(GsonConverterFactory.create()).client(client).build();
        }
        new StringBuilder("retrofit").append(retrofit);
        return retrofit;
    }
}
