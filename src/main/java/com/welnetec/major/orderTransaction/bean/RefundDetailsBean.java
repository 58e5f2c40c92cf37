package com.welnetec.major.orderTransaction.bean;

public class RefundDetailsBean {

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

        private MajorNeedsRefundBean majorNeedsRefund;
        private Object refundProgressList;

        public MajorNeedsRefundBean getMajorNeedsRefund() {
            return majorNeedsRefund;
        }

        public Object getRefundProgressList() {
            return refundProgressList;
        }

        public static class RefundProgressListBean {

            private Object statusStr;
            private Object createTime;
            private Object content;

            public Object getStatusStr() {
                return statusStr;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public Object getContent() {
                return content;
            }
        }

        public static class MajorNeedsRefundBean {

            private Object status;
            private Object uid;
            private Object needsId;
            private Object statusStr;
            private Object refundType;
            private Object money;
            private Object refundMoney;
            private Object acceptMoney;
            private Object refundAcceptMoney;
            private Object refundReasonTypeStr;
            private Object refundReason;
            private Object emptyRunMoney;

            public Object getStatus() {
                return status;
            }

            public Object getUid() {
                return uid;
            }

            public Object getNeedsId() {
                return needsId;
            }

            public Object getStatusStr() {
                return statusStr;
            }

            public Object getRefundType() {
                return refundType;
            }

            public Object getMoney() {
                return money;
            }

            public Object getRefundMoney() {
                return refundMoney;
            }

            public Object getAcceptMoney() {
                return acceptMoney;
            }

            public Object getRefundAcceptMoney() {
                return refundAcceptMoney;
            }

            public Object getRefundReasonTypeStr() {
                return refundReasonTypeStr;
            }

            public Object getRefundReason() {
                return refundReason;
            }

            public Object getEmptyRunMoney() {
                return emptyRunMoney;
            }
        }
    }
}
