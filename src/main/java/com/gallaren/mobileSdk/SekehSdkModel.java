/*
 * Holds the fields of a payment request (client id, public key, amount, mobile number, rrn, device
 * id, signature, payer id), which Gson maps to and from the JSON names given in @SerializedName;
 * isValid checks that every field except payerId is set. Every getter, setter and isValid also
 * reads and rewrites two static counters shared by all instances, so a call's outcome depends on
 * the order of all earlier accessor calls in the process. Each update computes (a & k) + (a | k),
 * which equals a + k, and keeps it modulo 128; many methods then throw when such a sum has a given
 * parity. Gson and Java serialization both skip these static fields.
 */
package com.gallaren.mobileSdk;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON data model.
 */

public class SekehSdkModel implements Serializable {

    @SerializedName("clientId")
    private String clientId;
    @SerializedName("publicKey")
    private String publicKey;
    /**
     * A primitive long, so a JSON object without "amount" leaves 0, which isValid rejects; payerId
     * is a boxed Long and can stay null.
     */
    @SerializedName("amount")
    private long amount;
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("rrn")
    private String rrn;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("signature")
    private String signature;
    @SerializedName("payerId")
    private Long payerId;
    // State of the opaque branch predicates.
    private static int objectID = 1;
    private static int objectClass;

    /**
     * Get the publicKey.
     *
     * @return Public Key
     */
    public String getPublicKey() {
        final int seed = SekehSdkModel.objectID;
        // This sum equals seed + 75; with seed 1 it gives 76, and the next lines overwrite
        // objectClass with seed + 89 = 90, so only the second value is kept.
        final int n = (seed & 0x4B) + (seed | 0x4B);
        SekehSdkModel.objectClass = n % 128;
        final int n2 = (seed & 0x59) + (seed | 0x59);
        SekehSdkModel.objectClass = n2 % 128;
        return this.publicKey;
    }

    /**
     * Set the publicKey.
     *
     * @param publicKey Public Key
     */
    public void setPublicKey(final String publicKey) {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x4B) + (state | 0x4B);
        SekehSdkModel.objectID = n % 128;
        this.publicKey = publicKey;
        // Throws NullPointerException when objectClass + 75 is even, that is when objectClass is
        // odd; the field is already assigned before the throw.
        if (n % 2 == 0) {
            throw null;
        }
    }

    /**
     * Get the Amount.
     *
     * @return Amount
     */
    public long getAmount() {
        final int seed = SekehSdkModel.objectID;
        final int n = (seed & 0x6F) + (seed | 0x6F);
        SekehSdkModel.objectClass = n % 128;
        final int n2 = (seed & 0x55) + (seed | 0x55);
        SekehSdkModel.objectClass = n2 % 128;
        // n2 is objectID + 85; when it is odd the division by zero raises ArithmeticException
        // before the amount is returned.
        if (n2 % 2 != 0) {
            final int trap = 17 / 0;
        }
        return this.amount;
    }

    /**
     * Set the Amount.
     *
     * @param amount Amount
     */
    public void setAmount(final long amount) {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x51) + (state | 0x51);
        SekehSdkModel.objectID = n % 128;
        this.amount = amount;
        // The amount is stored first, then NullPointerException is thrown when objectClass + 81 is
        // even.
        if (n % 2 == 0) {
            throw null;
        }
    }

    /**
     * Get the Mobile Number.
     *
     * @return Mobile Number
     */
    public String getMobileNo() {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x61) + (state | 0x61);
        SekehSdkModel.objectID = n % 128;
        final int n2 = (state & 0x75) + (state | 0x75);
        SekehSdkModel.objectID = n2 % 128;
        // ArithmeticException is raised when objectClass + 117 is even.
        if (n2 % 2 == 0) {
            final int trap = 75 / 0;
        }
        return this.mobileNo;
    }

    /**
     * Set the Mobile Number.
     *
     * @param mobileNo Mobile Number
     */
    public void setMobileNo(final String mobileNo) {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x5D) + (state | 0x5D);
        final int seed = n % 128;
        SekehSdkModel.objectID = seed;
        this.mobileNo = mobileNo;
        // Adds 0x7E - 1 = 125 to the new objectID; this setter has no parity test, so it never
        // throws.
        final int n2 = (seed & 0x7E) + (seed | 0x7E) - 1;
        SekehSdkModel.objectClass = n2 % 128;
    }

    /**
     * Get the Rrn.
     *
     * @return Rrn
     */
    public String getRrn() {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x15) + (state | 0x15);
        SekehSdkModel.objectID = n % 128;
        // Throws when objectClass + 21 is even.
        if (n % 2 == 0) {
            throw null;
        }
        return this.rrn;
    }

    /**
     * Set the Rrn.
     *
     * @param rrn Rrn
     */
    public void setRrn(final String rrn) {
        final int seed = SekehSdkModel.objectID;
        final int n = (seed & 0x5D) + (seed | 0x5D);
        final int state = n % 128;
        SekehSdkModel.objectClass = state;
        this.rrn = rrn;
        // rrn is already assigned; the method throws when objectID + 93 is odd, and only past that
        // test is objectID rewritten with state + 19 and tested again.
        if (n % 2 != 0) {
            throw null;
        }
        final int n2 = (state & 0x14) + (state | 0x14) - 1;
        SekehSdkModel.objectID = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Get the deviceId.
     *
     * @return deviceId
     */
    public String getDeviceId() {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x5D) + (state | 0x5D);
        SekehSdkModel.objectID = n % 128;
        // Throws when objectClass + 93 is even.
        if (n % 2 == 0) {
            throw null;
        }
        return this.deviceId;
    }

    /**
     * Set the deviceId.
     *
     * @param deviceId Device ID
     */
    public void setDeviceId(final String deviceId) {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x35) + (state | 0x35);
        SekehSdkModel.objectID = n % 128;
        this.deviceId = deviceId;
        // The second sum starts from the old objectClass, not from the first result, so objectID
        // ends as objectClass + 67.
        final int n2 = (state & 0x43) + (state | 0x43);
        SekehSdkModel.objectID = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Get the Signature.
     *
     * @return Signature
     */
    public String getSignature() {
        final int seed = SekehSdkModel.objectID;
        final int n = (seed & 0x49) + (seed | 0x49);
        SekehSdkModel.objectClass = n % 128;
        final int n2 = (seed & 0x5B) + (seed | 0x5B);
        SekehSdkModel.objectClass = n2 % 128;
        // ArithmeticException is raised when objectID + 91 is odd.
        if (n2 % 2 != 0) {
            final int trap = 12 / 0;
        }
        return this.signature;
    }

    /**
     * Set the Signature.
     *
     * @param signature Signature
     */
    public void setSignature(final String signature) {
        final int state = SekehSdkModel.objectClass;
        final int n = (state & 0x5) + (state | 0x5);
        SekehSdkModel.objectID = n % 128;
        this.signature = signature;
        // Throws after storing the signature when objectClass + 5 is even.
        if (n % 2 == 0) {
            throw null;
        }
    }

    /**
     * Get the payerId.
     *
     * @return PayerId
     */
    public Long getPayerId() {
        final int state = SekehSdkModel.objectClass;
        final int n2 = (state & 0x1) + (state | 0x1);
        SekehSdkModel.objectID = n2 % 128;
        // Throws when objectClass + 1 is even, that is when objectClass is odd.
        if (n2 % 2 == 0) {
            throw null;
        }
        return this.payerId;
    }

    /**
     * Set the PayerId.
     *
     * @param payerId Payer ID
     */
    public void setPayerId(final Long payerId) {
        final int seed = SekehSdkModel.objectID;
        final int n = (seed & 0x63) + (seed | 0x63);
        SekehSdkModel.objectClass = n % 128;
        this.payerId = payerId;
        // Throws after storing the payer id when objectID + 99 is odd.
        if (n % 2 != 0) {
            throw null;
        }
    }

    /**
     * Set the clientId.
     *
     * @param clientId Client ID
     */
    public void setClientId(final String clientId) {
        final int seed = SekehSdkModel.objectID;
        // n is objectID + 21; ArithmeticException is raised when it is odd, after clientId is
        // assigned.
        final int n = (seed & 0x16) + (seed | 0x16) - 1;
        SekehSdkModel.objectClass = n % 128;
        this.clientId = clientId;
        if (n % 2 != 0) {
            final int trap = 16 / 0;
        }
    }

    /**
     * Get the clientId.
     *
     * @return ClientId
     */
    public String getClientId() {
        final int seed = SekehSdkModel.objectID;
        final int n = (seed & 0x6F) + (seed | 0x6F);
        SekehSdkModel.objectClass = n % 128;
        // n2 is objectID + 15; the method throws when it is odd.
        final int n2 = (seed | 0x10) + (seed & 0x10) - 1;
        SekehSdkModel.objectClass = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return this.clientId;
    }

    /**
     * Check whether the required fields are set and the amount is positive.
     *
     * @return validation
     */
    public boolean isValid() {
        final int seed = SekehSdkModel.objectID;
        // objectID is read once here, and every later test up to the final true branch derives its
        // sum from this snapshot, not from the updated objectClass.
        final int n = (seed & 0x1) + (seed | 0x1);
        SekehSdkModel.objectClass = n % 128;
        invalid: {
            if (!TextUtils.isEmpty(this.publicKey)) {
                final int n2 = (seed & 0x55) + (seed | 0x55);
                SekehSdkModel.objectClass = n2 % 128;
                final boolean b = n2 % 2 != 0;
                // When objectID + 85 is odd, amount must exceed 1 instead of 0; for example
                // objectID 0 gives 85, so an amount of 1 fails. mobileNo must also be non-empty.
                if ((b ? this.amount > 1 : this.amount > 0) && !TextUtils.isEmpty(this.mobileNo)) {
                    final int n3 = (seed & 0x78) + (seed | 0x78) - 1;
                    SekehSdkModel.objectClass = n3 % 128;
                    // n3 is objectID + 119; when odd, the rrn test runs but the division by zero
                    // throws before its result is used.
                    if (n3 % 2 != 0) {
                        final boolean empty = TextUtils.isEmpty(this.rrn);
                        final int trap = 95 / 0;
                        if (empty) {
                            break invalid;
                        }
                    }
                    else if (TextUtils.isEmpty(this.rrn)) {
                        break invalid;
                    }
                    if (!TextUtils.isEmpty(this.deviceId)) {
                        final int n4 = (seed & 0x35) + (seed | 0x35);
                        SekehSdkModel.objectClass = n4 % 128;
                        // When objectID + 53 is odd the method throws before the signature decides
                        // anything.
                        if (n4 % 2 != 0) {
                            TextUtils.isEmpty(this.signature);
                            throw null;
                        }
                        if (!TextUtils.isEmpty(this.signature) && !TextUtils.isEmpty(this.clientId)) {
                            // Reads the objectClass just set to objectID + 53, adds 49 and then
                            // 41, and throws when that final sum is odd, so true is returned only
                            // when it is even.
                            final int state = SekehSdkModel.objectClass;
                            final int n5 = (state & 0x31) + (state | 0x31);
                            final int seed2 = n5 % 128;
                            SekehSdkModel.objectID = seed2;
                            final int n6 = (seed2 & 0x29) + (seed2 | 0x29);
                            SekehSdkModel.objectClass = n6 % 128;
                            if (n6 % 2 != 0) {
                                throw null;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // Every failed field check ends here, by break or by falling through, and writes
        // objectClass + 41 into objectID; this path never throws.
        final int state = SekehSdkModel.objectClass;
        final int n7 = (state & 0x29) + (state | 0x29);
        SekehSdkModel.objectID = n7 % 128;
        return false;
    }

    /**
     * Leaves every reference field null and amount 0, so isValid returns false or throws until the
     * setters fill the fields; Gson can build instances through this constructor.
     */
    public SekehSdkModel() {
    }

    /**
     * Leaves clientId null, so isValid cannot return true until setClientId gives a non-empty
     * value; the static counters are not touched here.
     */
    public SekehSdkModel(final String publicKey, final long amount, final String mobileNo, final String rrn, final String deviceId, final String signature, final Long payerId) {
        this.publicKey = publicKey;
        this.amount = amount;
        this.mobileNo = mobileNo;
        this.rrn = rrn;
        this.deviceId = deviceId;
        this.signature = signature;
        this.payerId = payerId;
    }
}
