package s3;

import java.util.List;

import p3.ResultData;

/** A 200 reply of the payment-mode request: the modes the merchant may use. */
public class PaymentModeResponse extends ResultData {
    private List<String> paymentModes;

    public List<String> getPaymentModes() {
        return paymentModes;
    }
}
