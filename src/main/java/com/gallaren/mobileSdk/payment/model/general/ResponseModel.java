/*
 * A reply carrying only a message text, read by Gson from "message".
 */
package com.gallaren.mobileSdk.payment.model.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseModel implements Serializable {
    @SerializedName("message")
    public String message;
}
