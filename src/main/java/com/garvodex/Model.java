/*
 * A plain holder for the user's widget data, with getters only and fields named after the keys of
 * the user/widget reply, such as shared_offers and account_balance.
 */
package com.garvodex;

import java.util.ArrayList;

/** The user's data as the widget draws it. */
public class Model {
    private ArrayList<data> data;
    private ArrayList<sharedOffers> shared_offers;
    private ArrayList<activeOffers> active_offers;
    /**
     * The balances and the wallet flag are boxed, so a key missing from the reply stays null;
     * callers must check before unboxing.
     */
    private Float account_balance;
    private Float main_account_balance;
    private Float digital_wallet;
    private Boolean digital_wallet_available;

    public ArrayList<data> getData() {
        return data;
    }

    public ArrayList<sharedOffers> getShared_offers() {
        return shared_offers;
    }

    public ArrayList<activeOffers> getActive_offers() {
        return active_offers;
    }

    public Float getAccount_balance() {
        return account_balance;
    }

    public Float getMain_account_balance() {
        return main_account_balance;
    }

    public Float getDigital_wallet() {
        return digital_wallet;
    }

    public Boolean getDigital_wallet_available() {
        return digital_wallet_available;
    }

    /** One balance of the plan: type is data, voice or sms. */
    public static class data {
        private String type;
        private Float remained;
        private Float total;

        public String getType() {
            return type;
        }

        public Float getRemained() {
            return remained;
        }

        public Float getTotal() {
            return total;
        }
    }

    /** An offer shared with this line; the widget counts them. */
    public static class sharedOffers {
    }

    /** An fttx package with its dates ("yyyy-MM-dd HH:mm:ss") and its length in days. */
    public static class activeOffers {
        /**
         * The dates stay strings, so a caller parses them itself with the pattern given above.
         */
        private String status;
        private String start_date;
        private String expiry_date;
        /**
         * duration is text even though it holds a length in days, so it needs parsing before any
         * arithmetic.
         */
        private String duration;
        /**
         * Boxed like the top-level balances, so either amount may be null when the reply omits it.
         */
        private Float remained_amount;
        private Float total_amount;

        public String getStatus() {
            return status;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public String getDuration() {
            return duration;
        }

        public Float getRemained_amount() {
            return remained_amount;
        }

        public Float getTotal_amount() {
            return total_amount;
        }
    }
}
