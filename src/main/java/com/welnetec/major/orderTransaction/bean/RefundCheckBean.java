/*
 * Wraps a code and a message around one data object holding two double amounts and a list of
 * refund reasons, each a value and label string pair.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class RefundCheckBean {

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

    /**
     * 申请退款前的核对：已付金额、师傅空跑时要付的空跑费、可选的退款原因
     */
    public static class DataBean {
        private double money;
        /**
         * Stored apart from money; nothing here subtracts one from the other, so this class
         * computes no refund total.
         */
        private double emptyRunMoney;
        private List<ReasonBean> refundReasonList;

        public double getMoney() {
            return money;
        }

        public double getEmptyRunMoney() {
            return emptyRunMoney;
        }

        public List<ReasonBean> getRefundReasonList() {
            return refundReasonList;
        }

        public static class ReasonBean {
            /**
             * Two independent strings; the class neither checks that a value is unique across the
             * list nor links it to its label.
             */
            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public String getLabel() {
                return label;
            }
        }
    }
}
