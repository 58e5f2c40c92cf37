/*
 * Holds a code, a message and one block with a minimum amount and a list of amount options.
 * Unfilled numbers read 0.0.
 */
package com.welnetec.major.model;

import java.util.List;

public class MarginListEntry {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive double, so an absent minimum reads as 0.0.
         */
        private double minMoney;
        /**
         * Each element wraps one value, reached by getMoneyList().get(i).getItemValue().
         */
        private List<MoneyListBean> moneyList;

        public double getMinMoney() {
            return minMoney;
        }

        public List<MoneyListBean> getMoneyList() {
            return moneyList;
        }

        public static class MoneyListBean {

            private double itemValue;

            public double getItemValue() {
                return itemValue;
            }
        }
    }
}
