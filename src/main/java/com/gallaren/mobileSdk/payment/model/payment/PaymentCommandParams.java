/*
 * Carries the parameters of a payment command (card verification data, pan, rrn, amount, signature
 * and payer id) on top of CommandParamsModel, which receives the activity, and Gson writes the
 * fields under the annotated names. Each getter and setter advances the static counters flag and
 * mode, which all instances share, and several of them branch on the parity of the new value. Many
 * counter updates are bitwise expressions equal to plain additions, because a | b equals (a ^ b) +
 * (a & b).
 */
package com.gallaren.mobileSdk.payment.model.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.gallaren.mobileSdk.payment.model.general.CommandParamsModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentCommandParams extends CommandParamsModel implements Serializable {

    @SerializedName("cardAuthenticateData")
    public CardAuthenticateData cardAuthenticateData;
    @SerializedName("pan")
    public String pan;
    @SerializedName("rrn")
    public String rrn;
    @SerializedName("amount")
    public long amount;
    @SerializedName("signature")
    private String signature;
    @SerializedName("payerId")
    private Long payerId;
    /**
     * Gson skips static fields by default and Java serialization ignores them, so these counters
     * stay out of the serialized command.
     */
    private static int flag = 1;
    private static int mode;


    /**
     * payerId is a boxed Long, so it can be null, and getPayerId hands it back as stored.
     */
    public PaymentCommandParams(AppCompatActivity mainActivity,
                                CardAuthenticateData cardAuthenticateData,
                                String pan,
                                String rrn,
                                long amount,
                                String signature,
                                Long payerId) {
        super(mainActivity);
        this.cardAuthenticateData = cardAuthenticateData;
        this.pan = pan;
        this.rrn = rrn;
        this.amount = amount;
        this.signature = signature;
        this.payerId = payerId;
    }

    public PaymentCommandParams(AppCompatActivity mainActivity) {
        super(mainActivity);
        // Creates an empty CardAuthenticateData so callers can fill it without a null check; pan,
        // rrn, signature and payerId stay null and amount stays 0.
        cardAuthenticateData = new CardAuthenticateData();
    }

    public long getAmount() {
        int i = flag;
        // Equals flag + 5; with flag 1 it computes (5 << 1) - 4 = 6, which is even.
        int next = ((i | 5) << 1) - (i ^ 5);
        mode = next % 128;
        int parity = next % 2;
        long amount = this.amount;
        if (parity != 0) {
            int fault = 48 / 0;
        }
        return amount;
    }

    public CardAuthenticateData getCardAuthenticateData() {
        int i = flag;
        // Equals flag + 93; with flag 1 it computes 93 + 1 = 94.
        int next = (i | 93) + (i & 93);
        int state = next % 128;
        mode = state;
        int parity = next % 2;
        CardAuthenticateData cardAuthenticateData = this.cardAuthenticateData;
        int after = state + 101;
        flag = after % 128;
        int afterParity = after % 2;
        return cardAuthenticateData;
    }

    public String getPan() {
        int i = mode;
        // Equals mode + 23; with mode 0 it computes 24 + 0 - 1 = 23.
        int next = ((i ^ 24) + ((i & 24) << 1)) - 1;
        flag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String pan = this.pan;
        int after = i + 61;
        flag = after % 128;
        if (after % 2 == 0) {
            int fault = 16 / 0;
        }
        return pan;
    }

    public Long getPayerId() {
        int i = flag + 7;
        mode = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.payerId;
    }

    public String getRrn() {
        int i = flag;
        // Equals flag + 109.
        int next = (i ^ 109) + ((i & 109) << 1);
        mode = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.rrn;
    }

    public String getSignature() {
        int i = flag;
        // Equals flag + 113, and the later expression equals flag + 65.
        int next = ((i ^ 114) + ((i & 114) << 1)) - 1;
        mode = next % 128;
        int parity = next % 2;
        String signature = this.signature;
        if (parity != 0) {
            parity = 13 / 0;
        }
        int after = ((i | 65) << 1) - (i ^ 65);
        mode = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return signature;
    }

    public void setAmount(long amount) {
        int i = mode;
        int next = i + 77;
        int state = next % 128;
        flag = state;
        int parity = next % 2;
        this.amount = amount;
        int after = state + 11;
        mode = after % 128;
        int afterParity = after % 2;
    }

    public void setCardAuthenticateData(CardAuthenticateData cardAuthenticateData) {
        int i = flag + 25;
        mode = i % 128;
        int parity = i % 2;
        this.cardAuthenticateData = cardAuthenticateData;
        if (parity != 0) {
            int fault = 96 / 0;
        }
    }

    public void setPan(String pan) {
        int i = mode;
        int next = i + 57;
        flag = next % 128;
        int parity = next % 2;
        this.pan = pan;
        if (parity == 0) {
            int fault = 43 / 0;
        }
        int after = i + 51;
        flag = after % 128;
        int afterParity = after % 2;
    }

    public void setPayerId(Long payerId) {
        int i = flag;
        // Equals flag + 17; with flag 1 it computes 19 + 0 - 1 = 18.
        int next = (i ^ 18) + ((i & 18) << 1) - 1;
        int state = next % 128;
        mode = state;
        int parity = next % 2;
        this.payerId = payerId;
        if (parity != 0) {
            int fault = 75 / 0;
        }
        int after = state + 51;
        flag = after % 128;
        int afterParity = after % 2;
    }

    public void setRrn(String rrn) {
        int i = mode;
        int next = i + 99;
        flag = next % 128;
        int parity = next % 2;
        this.rrn = rrn;
        int after = i + 17;
        flag = after % 128;
        int afterParity = after % 2;
    }

    public void setSignature(String signature) {
        int i = flag;
        // Equals flag + 105.
        int next = (i ^ 105) + ((i & 105) << 1);
        mode = next % 128;
        int parity = next % 2;
        this.signature = signature;
        if (parity != 0) {
            parity = 38 / 0;
        }
        i += 51;
        mode = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
