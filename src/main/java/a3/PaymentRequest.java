/*
 * A serializable request holder with setters only: a merchant key, a session token, a numeric
 * request type and a ParamList of parameters, each stored as given with no checks.
 */
package a3;

import java.io.Serializable;

import p3.ParamList;

public class PaymentRequest implements Serializable {
    private String merchantKey;
    private String sessionToken;
    private int requestType;
    private ParamList paramList;

    public void setMerchantKey(String merchantKey) {
        this.merchantKey = merchantKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setParamList(ParamList paramList) {
        this.paramList = paramList;
    }
}
