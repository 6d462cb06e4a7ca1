/*
 * Builds a request carrying the shared context block and a CommandParamsModel whose tracking code
 * is generated from the same activity at construction.
 */
package com.gallaren.mobileSdk.payment.model.general;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralRequestModel extends RequestModel implements Serializable {

    @SerializedName("commandParams")
    public CommandParamsModel commandParams;

    public GeneralRequestModel(AppCompatActivity context,String deviceId){
        super(context,deviceId);
        commandParams = new CommandParamsModel(context);
    }
}
