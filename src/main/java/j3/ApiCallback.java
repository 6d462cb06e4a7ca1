package j3;

import android.content.Context;

import com.google.gson.Gson;

import l3.ResponseListener;

import p3.ResultData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a gateway reply to its listener: a successful body as it came, an error reply as the
 * ResultData its body holds, a transport failure as an error.
 */
public class ApiCallback implements Callback<Object> {
    private final int serviceType;
    private final ResponseListener listener;

    public ApiCallback(Context context, int serviceType, ResponseListener listener) {
        this.serviceType = serviceType;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            listener.onResponse(serviceType, response.code(), response.body());
            return;
        }
        ResultData resultData = null;
        try {
            resultData = new Gson().fromJson(response.errorBody().charStream(), ResultData.class);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        listener.onResponse(serviceType, response.code(), resultData);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        listener.onError(t, 0);
    }
}
