/*
 * Describes an error as code, type, message and dateTime, which Gson serialises under those names.
 * Builder collects the values one setter at a time, and build copies them into a new model. The
 * setters update two static counters shared by all Builder instances. setCode, setDateTime and
 * addMessage check a parity derived from those counters, so the sequence of calls across builders
 * decides whether a setter returns.
 */
package com.gallaren.mobileSdk.payment.model.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExceptionModel implements Serializable {

    @SerializedName("code")
    public Integer code;

    @SerializedName("type")
    public String type;

    @SerializedName("message")
    public String message;

    @SerializedName("dateTime")
    public String dateTime;

    /**
     * Leaves all four fields null.
     */
    public ExceptionModel() {
    }

    /**
     * code is an int here, so a model made by this constructor always has a non-null code.
     */
    public ExceptionModel(int code, String type, String message, String dateTime){
        this.code = code;
        this.type = type;
        this.message = message;
        this.dateTime = dateTime;
    }
    public static class Builder{
        // Control-flow counters; their parity gates the guard branches below.
        private static int flowState = 0;
        private static int flowSeed = 1;

        private String message = null;
        private int code;
        private String type;
        private String dateTime;

        public Builder addMessage(String message){
            int state = flowState;
            int doubledOr = (state | 7) << 1;
            int negatedXor = -(state ^ 7);
            // (x|y)*2 - (x^y) equals x + y, and the outer step adds the same way, so next is
            // flowState plus 7. From 0 that is 7, which is odd, so the message is stored.
            int next = (doubledOr ^ negatedXor) + ((doubledOr & negatedXor) << 1);
            flowSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (this.message == null) {
                this.message = "";
                int shared = state & 0x71;
                int distinct = (state | 0x71) & ~shared;
                int carry = -(-(shared << 1));
                // This sum is state plus 113.
                int sum = (distinct ^ carry) + ((distinct & carry) << 1);
                flowSeed = sum % 128;
                int sumParity = sum % 2;
            }
            this.message = message;
            int seed = flowSeed;
            int distinct = seed & ~0x71 | ~seed & 0x71;
            int carry = (seed & 0x71) << 1;
            // sum is flowSeed plus 113. After the null-message path starting from flowState 0,
            // flowSeed is 113, so flowState becomes 226 mod 128 = 98.
            int sum = ((distinct | carry) << 1) - (carry ^ distinct);
            flowState = sum % 128;
            int sumParity = sum % 2;
            return this;
        }

        public Builder setCode(Integer code){
            int state = flowState;
            // next is flowState plus 29. After the addMessage trace above, 98 plus 29 is 127,
            // which is odd, so the else branch stores the code. A null code makes intValue throw.
            int next = (state & 0x1d) + (state | 0x1d);
            flowSeed = next % 128;
            if (next % 2 == 0) {
                this.code = code.intValue();
                int trap = 31 / 0;
            } else {
                this.code = code.intValue();
            }
            return this;
        }

        public Builder setDateTime(String dateTime){
            int state = flowState;
            // next is flowState plus 25, so flowState 98 gives 123, and the date is stored and
            // returned.
            int next = (state & 0x19) + (state | 0x19);
            flowSeed = next % 128;
            if (next % 2 == 0) {
                this.dateTime = dateTime;
                throw null;
            }
            this.dateTime = dateTime;
            return this;
        }

        public Builder setType(String type){
            int seed = flowSeed;
            int next = (-1 << 1) - ~(seed + 84);
            flowState = next % 128;
            int parity = next % 2;
            this.type = type;
            int shared = seed & 0x59;
            // The two formulas reduce to seed plus 83 and then seed plus 89. Only the second
            // result stays in flowState, and this setter returns on every path.
            int sum = shared + (seed ^ 0x59 | shared);
            flowState = sum % 128;
            int sumParity = sum % 2;
            return this;
        }
        public ExceptionModel build(){
            // If setCode was never called, code arrives as 0 from the int field; strings that were
            // never set stay null.
            ExceptionModel model = new ExceptionModel(this.code, this.type, this.message, this.dateTime);
            int next = flowState + 55;
            flowSeed = next % 128;
            int parity = next % 2;
            return model;
        }
    }
}
