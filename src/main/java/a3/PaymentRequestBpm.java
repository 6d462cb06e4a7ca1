package a3;

/** The body of APICallService.paymentStatusUpdateBPM; nothing in this build sends it. */
public class PaymentRequestBpm extends PaymentRequest {
}
