/*
 * Wraps a code and a message around a data object with an id and a nested money record holding a
 * trade number and a double pay amount.
 */
package com.welnetec.major.orderTransaction.bean;

public class NeedsAddBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private MajorNeedsMoneyBean majorNeedsMoney;
        private String id;

        public MajorNeedsMoneyBean getMajorNeedsMoney() {
            return majorNeedsMoney;
        }

        public String getId() {
            return id;
        }

        /**
         * Declared inside this DataBean, so it is a different type from any like-named class
         * nested elsewhere, and one cannot be assigned to the other.
         */
        public static class MajorNeedsMoneyBean {

            private String tradeNo;
            private double payMoney;

            public String getTradeNo() {
                return tradeNo;
            }

            public double getPayMoney() {
                return payMoney;
            }
        }
    }
}
