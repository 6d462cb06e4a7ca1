package com.gallaren.mobileSdk.payment.model.general;

import androidx.appcompat.app.d_2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralRequestModel extends RequestModel implements Serializable {

    @SerializedName("commandParams")
    public CommandParamsModel commandParams;

    public GeneralRequestModel(d_2 context,String deviceId){
        super(context,deviceId);
        commandParams = new CommandParamsModel(context);
    }
}
