package com.garvodex;

import com.garvodex.encryptedstorage.RefreshTokenParametersModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The widget's calls: the user's data, the token refresh and the VPN trace. */
public interface Methods {
    @GET("user/widget")
    Call<Model> getAllData(@Header("Authorization") String token, @Header("Accept-Language") String language);

    @POST("auth/token")
    Call<RefreshTokenModel> refreshAccessToken(@Header("Authorization") String token, @Body RefreshTokenParametersModel parameters);

    @GET("cdn-cgi/trace")
    Call<String> checkVpnStatus();
}
