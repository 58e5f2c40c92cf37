/*
 * Holds a status code, a message and a list of truck charge entries whose distance and price
 * values are all kept as strings.
 */
package com.welnetec.major.model;

import java.util.List;

public class ChargesEntry {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一种货车的收费：起步价 initPrice 含 initKm 公里，超出部分每公里 perPrice
     */
    public static class DataBean {
        private String name;
        /**
         * initKm, initPrice and perPrice are Strings, so callers must parse them before doing
         * arithmetic, and an absent value reads as null, not zero.
         */
        private String initKm;
        private String initPrice;
        private String perPrice;

        public String getName() {
            return name;
        }

        public String getInitKm() {
            return initKm;
        }

        public String getInitPrice() {
            return initPrice;
        }

        public String getPerPrice() {
            return perPrice;
        }
    }
}
