/*
 * Retrofit declarations for the payment gateway: every method POSTs its request object as the body
 * to the same relative path, so only the body tells the calls apart. Responses stay untyped as
 * Object.
 */
package in.co.talvemex.ips_sdk.api;

import a3.PaymentRequest;
import a3.PaymentRequestBpm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APICallService {
    @POST("SDKGatewayAdapter")
    Call<Object> getPaymentModes(@Body PaymentRequest paymentRequest);

    @POST("SDKGatewayAdapter")
    Call<Object> doCapturePayment(@Body PaymentRequest paymentRequest);

    @POST("SDKGatewayAdapter")
    Call<Object> paymentStatusUpdate(@Body PaymentRequest paymentRequest);

    @POST("SDKGatewayAdapter")
    Call<Object> paymentStatusUpdateBPM(@Body PaymentRequestBpm paymentRequest);
}
