/*
 * Read-only model of a refund-details response: an int code, a message and a data object that
 * pairs one refund record with a list of progress entries. All fields are private with getters
 * only and no setters, so values can only be placed there by reflection or from inside the class.
 * Unset fields keep Java defaults: null for objects and lists, 0 for code and 0.0 for the amounts.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class RefundDetailsBean {

    private int code;
    /**
     * Null when the response carries no data object, so callers must check it before calling
     * getMajorNeedsRefund or getRefundProgressList.
     */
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

        private MajorNeedsRefundBean majorNeedsRefund;
        /**
         * The getter returns this same list reference, so changes a caller makes to it show up in
         * this bean; it is null if absent rather than empty.
         */
        private List<RefundProgressListBean> refundProgressList;

        public MajorNeedsRefundBean getMajorNeedsRefund() {
            return majorNeedsRefund;
        }

        public List<RefundProgressListBean> getRefundProgressList() {
            return refundProgressList;
        }

        public static class RefundProgressListBean {

            private String statusStr;
            private String createTime;
            private String content;

            public String getStatusStr() {
                return statusStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }
        }

        public static class MajorNeedsRefundBean {

            private String status;
            private String uid;
            private String needsId;
            private String statusStr;
            private String refundType;
            /**
             * The five amount fields are doubles defaulting to 0.0, so an unset amount reads the
             * same as a real zero.
             */
            private double money;
            private double refundMoney;
            private double acceptMoney;
            private double refundAcceptMoney;
            private String refundReasonTypeStr;
            private String refundReason;
            private double emptyRunMoney;

            public String getStatus() {
                return status;
            }

            public String getUid() {
                return uid;
            }

            public String getNeedsId() {
                return needsId;
            }

            public String getStatusStr() {
                return statusStr;
            }

            public String getRefundType() {
                return refundType;
            }

            public double getMoney() {
                return money;
            }

            public double getRefundMoney() {
                return refundMoney;
            }

            public double getAcceptMoney() {
                return acceptMoney;
            }

            public double getRefundAcceptMoney() {
                return refundAcceptMoney;
            }

            public String getRefundReasonTypeStr() {
                return refundReasonTypeStr;
            }

            public String getRefundReason() {
                return refundReason;
            }

            public double getEmptyRunMoney() {
                return emptyRunMoney;
            }
        }
    }
}
