/*
 * Holds the trackingCode sent with a command, either generated from the current time through
 * Utility or passed in by the caller. The static counters are shared by every instance.
 * getTrackingCode and setTrackingCode may throw depending on the counters' parity, and
 * refreshTrackingCode moves those counters. The order of calls across instances therefore decides
 * the outcome.
 */
package com.gallaren.mobileSdk.payment.model.general;

import androidx.appcompat.app.AppCompatActivity;

import com.gallaren.mobileSdk.utility.Utility;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;

public class CommandParamsModel implements Serializable {
    // Control-flow counters; their parity gates the guard branches below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    @SerializedName("trackingCode")
    public String trackingCode;
    public CommandParamsModel(AppCompatActivity context){
        // The current epoch millis, as a string, is passed to generateInstallationId, and the
        // result is stored as text.
        this.trackingCode = Utility.getInstance(context).generateInstallationId(String.valueOf(Calendar.getInstance()
                .getTimeInMillis())).toString();
    }
    public CommandParamsModel(String trackingCode){
        this.trackingCode = trackingCode;
    }
    public String getTrackingCode(){
        // From the initial flowState 0, next is 49, which is odd, so the code is returned; an even
        // sum throws NullPointerException instead.
        int next = flowState + 49;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.trackingCode;
    }
    public void refreshTrackingCode(AppCompatActivity context){
        int next = flowSeed + 91;
        flowState = next % 128;
        int parity = next % 2;
        this.trackingCode = Utility.getInstance(context).generateInstallationId(String.valueOf(Calendar.getInstance()
                .getTimeInMillis())).toString();
        int seed = flowSeed;
        // This equals seed plus 15; with flowSeed 1 it gives 16.
        int sum = (seed ^ 0xf) + ((seed & 0xf) << 1);
        flowState = sum % 128;
        int sumParity = sum % 2;
    }
    public void setTrackingCode(String trackingCode){
        int base = flowSeed + 106;
        // ~base plus twice base equals base minus 1, so with flowSeed 1, next is 106, which is
        // even, and nothing is thrown. trackingCode is stored before the check on either path.
        int next = ~base + (base << 1);
        flowState = next % 128;
        int parity = next % 2;
        this.trackingCode = trackingCode;
        if (parity != 0) {
            throw null;
        }
    }

}
