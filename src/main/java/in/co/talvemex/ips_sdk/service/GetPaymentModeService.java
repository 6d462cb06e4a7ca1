/*
 * Fetches the payment modes for a merchant session once per start command and reports the outcome
 * as a broadcast. onStartCommand reads the session token and merchant key from the intent, builds
 * a PaymentRequest of request type 1 carrying the SDK version, and enqueues it through the
 * Retrofit client. The asynchronous result returns through the ResponseListener methods, each of
 * which broadcasts a status code with a ResultData and then stops the service. The service cannot
 * be bound.
 */
package in.co.talvemex.ips_sdk.service;

import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;

import a3.PaymentRequest;

import in.co.talvemex.ips_sdk.api.APICallService;

import j3.ApiCallback;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import l3.ResponseListener;

import o3.ErrorStrings;

import p3.KeyValueParam;
import p3.ParamList;
import p3.ResultData;

import q3.RetrofitClient;

import r3.VersionProvider;

import retrofit2.Call;

import s3.BroadcastActions;
import s3.BroadcastExtras;
import s3.IntentExtras;
import s3.PaymentModeResponse;

public class GetPaymentModeService extends Service implements ResponseListener {

    /**
     * Assigned on every start command and only used there.
     */
    public APICallService apiService;
    /**
     * Created in onCreate; this class only ever dismisses it, in onError.
     */
    public ProgressDialog progressDialog;
    /**
     * Both come from the starting intent and go into the request; a null intent keeps the values
     * of an earlier start, or null on the first.
     */
    public String sessionToken;
    public String merchantKey;

    public GetPaymentModeService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        progressDialog = new ProgressDialog(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            sessionToken = intent.getStringExtra(IntentExtras.SESSION_TOKEN);
            merchantKey = intent.getStringExtra(IntentExtras.MERCHANT_KEY);
        }

        // The param list carries a single key-value pair, sdkVersion, set to whatever
        // VersionProvider reports.
        ParamList paramList = new ParamList();
        List<KeyValueParam> keyValueParams = new ArrayList<>();
        KeyValueParam param = new KeyValueParam();
        param.setKey("sdkVersion");
        param.setValue(new VersionProvider().getVersion());
        keyValueParams.add(param);

        paramList.setParams(keyValueParams);

        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setMerchantKey(merchantKey);
        paymentRequest.setSessionToken(sessionToken);
        // Every APICallService method posts to the same path, so only the body, including this
        // request type, differs between them.
        paymentRequest.setRequestType(1);
        paymentRequest.setParamList(paramList);

        apiService = RetrofitClient.getInstance().create(APICallService.class);
        Call<Object> call = apiService.getPaymentModes(paymentRequest);
        // enqueue returns at once; the result arrives later through onResponse or onError on this
        // listener, so onStartCommand does not wait for it.
        call.enqueue(new ApiCallback(this, 1, this));

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onResponse(int serviceType, int responseCode, Object responseObject) {
        Gson gson = new Gson();
        if (responseObject != null) {

            // Only HTTP 200 counts as success; a 400 with a body, for example, goes to the else
            // branch and is broadcast as 1201.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // responseObject arrives as a generic Object, so it is serialized back to JSON and
                // parsed again as PaymentModeResponse; Gson leaves fields absent from the body at
                // their defaults.
                PaymentModeResponse paymentsResponse = gson.fromJson(gson.toJson(responseObject), PaymentModeResponse.class);
                sendStatusBroadcast(responseCode, paymentsResponse);
                // stopSelf after the single broadcast means one start sends one request and yields
                // one result.
                stopSelf();
            } else {
                // The body is cast straight to ResultData, so any non-200 body must already be
                // one.
                sendStatusBroadcast(1201, (ResultData) responseObject);
                stopSelf();
            }
        } else {
            // A null body, whatever the code, is reported like a transport error, with the generic
            // message.
            ResultData errorResult = new ResultData();
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        }
    }

    @Override
    public void onError(Throwable t, int responseCode) {
        // Errors are the only path that dismisses the dialog; onResponse leaves it untouched.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        ResultData errorResult = new ResultData();

        // Each failure is reported once, as 1204 with the generic message, and stops the service.
        if (t instanceof SocketTimeoutException) {
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        } else if (t instanceof ConnectException) {
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        } else if (t instanceof NoRouteToHostException) {
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        } else if (t instanceof CertificateExpiredException) {
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        } else if (t instanceof CertificateException) {
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        } else if (t instanceof SSLPeerUnverifiedException) {
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        } else {
            errorResult.setMessage(getString(ErrorStrings.GENERIC_ERROR));
            sendStatusBroadcast(1204, errorResult);
            stopSelf();
        }
    }

    /**
     * Receivers filter on BroadcastActions.ACTION. status_code is 200 with the PaymentModeResponse, 1201 for a failure the server
     * returned and 1204 for a missing response or a transport error.
     */
    public final void sendStatusBroadcast(int statusCode, ResultData result) {
        // An implicit broadcast: every receiver registered for this action gets it, and
        // sendBroadcast returns without waiting for them.
        Intent finishIntent = new Intent(BroadcastActions.ACTION);
        finishIntent.putExtra("status_code", statusCode);
        // putExtra accepts the result only because ResultData is Parcelable or Serializable;
        // PaymentModeResponse also arrives here, as a ResultData subtype.
        finishIntent.putExtra(BroadcastExtras.RESULT, result);
        sendBroadcast(finishIntent);
    }
}
