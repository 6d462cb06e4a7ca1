/*
 * Holds the score and totalScore parsed from a response. The getters return these values while
 * updating two static counters. The counters' parity, left by earlier getter calls, decides
 * whether a getter throws instead of returning.
 */
package com.gallaren.mobileSdk.payment.model.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralResponseModel implements Serializable {
    // Control-flow counters; their parity gates the guard branches below.
    private static int flowSeed = 1;
    private static int flowState = 0;

    @SerializedName("score")
    public Integer score;

    @SerializedName("totalScore")
    public Integer totalScore;

    public Integer getScore() {
        int state = flowState;
        int sum = (state & 87) + (state | 87);
        flowSeed = sum % 128;
        int parity = sum % 2;
        Integer num = this.score;
        int shared = state & 67;
        // next is flowState plus 67; from 0 it is 67, which is odd, so the score is returned.
        int next = ((state | 67) & ~shared) + (shared << 1);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return num;
    }
    public Integer getTotalScore() {
        int seed = flowSeed;
        int shared = seed & 31;
        int distinct = ~shared & (seed | 31);
        int carry = -(-(shared << 1));
        int sum = ((distinct | carry) << 1) - (carry ^ distinct);
        flowState = sum % 128;
        int parity = sum % 2;
        Integer num = this.totalScore;
        // next is flowSeed plus 13. After getScore has left flowSeed at 67, next is 80, which is
        // even, so the total is returned.
        int next = (-1 << 1) - ~(seed + 14);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return num;
    }
}
