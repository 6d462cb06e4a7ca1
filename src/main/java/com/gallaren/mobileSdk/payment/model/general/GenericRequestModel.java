/*
 * Request model typed by its command parameters: the caller supplies an already built
 * CommandParamsModel subclass, such as CardDeleteCommandParam, which sits next to the context
 * block.
 */
package com.gallaren.mobileSdk.payment.model.general;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericRequestModel<T extends CommandParamsModel> extends RequestModel implements Serializable {

    @SerializedName("commandParams")
    public T commandParams;
    public GenericRequestModel(AppCompatActivity context, String deviceId, T commandParams){
        super(context,deviceId);
        this.commandParams = commandParams;
    }
}
