package com.garvodex;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class VpnRetrofit {
    /**
     * The trace answers in plain text. The system property garvodex.vpnCheck, where set, takes the
     * place of the given base address.
     */
    public static Retrofit getRetrofitInstance(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("garvodex.vpnCheck", baseUrl) + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }
}
