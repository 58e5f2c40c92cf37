/*
 * Wraps one page of order entries: the data object holds the entry list, an int total and a
 * hasNextPage flag. Each entry carries status text, money amounts, address and time strings,
 * several ids and codes, a boolean applyScene and two nested records: a refund with its own id and
 * status, and a payment with a trade number and a pay amount. Unset nested records read as null,
 * so callers check them before reading their fields.
 */
package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class NeedsSendOrderListBean {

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

        private List<ListBean> list;
        private int total;
        /**
         * A primitive boolean, so an unset flag reads false.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            /**
             * statusStr sits beside status as a separate field; this class keeps no link between
             * them.
             */
            private String statusStr;
            private String categoryName;
            private double totalMoney;
            /**
             * A string, so no time parsing happens here.
             */
            private String workStartTimeStr;
            private String address;
            private String imageUrl;
            /**
             * Null when no refund record was set; the refund's own status is separate from the
             * entry's status.
             */
            private MajorNeedsRefund majorNeedsRefund;
            private String commentStatus;
            private String status;
            private String id;
            private MajorNeedsMoneyBean majorNeedsMoney;
            private String needsNo;
            private String appealId;
            /**
             * Flag-like values are kept as strings here, so they may be null and are compared with
             * equals.
             */
            private String confirmFlag;
            private String acceptUid;
            /**
             * acceptMoney and totalMoney are independent doubles; this class computes neither from
             * the other.
             */
            private double acceptMoney;
            private String needsPushId;
            private String finishCode;
            private String uid;
            /**
             * The only primitive boolean on an entry, so it defaults to false, while the String
             * flags default to null.
             */
            private boolean applyScene;

            public String getStatusStr() {
                return statusStr;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public double getTotalMoney() {
                return totalMoney;
            }

            public String getWorkStartTimeStr() {
                return workStartTimeStr;
            }

            public String getAddress() {
                return address;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public MajorNeedsRefund getMajorNeedsRefund() {
                return majorNeedsRefund;
            }

            public String getCommentStatus() {
                return commentStatus;
            }

            public String getStatus() {
                return status;
            }

            public String getId() {
                return id;
            }

            public MajorNeedsMoneyBean getMajorNeedsMoney() {
                return majorNeedsMoney;
            }

            public String getNeedsNo() {
                return needsNo;
            }

            public String getAppealId() {
                return appealId;
            }

            public String getConfirmFlag() {
                return confirmFlag;
            }

            public String getAcceptUid() {
                return acceptUid;
            }

            public double getAcceptMoney() {
                return acceptMoney;
            }

            public String getNeedsPushId() {
                return needsPushId;
            }

            public String getFinishCode() {
                return finishCode;
            }

            public String getUid() {
                return uid;
            }

            public boolean isApplyScene() {
                return applyScene;
            }

            public static class MajorNeedsRefund {

                private String id;
                private String status;

                public String getId() {
                    return id;
                }

                public String getStatus() {
                    return status;
                }
            }

            /**
             * Nested inside ListBean, so it is a separate type from the like-named class in
             * NeedsAddBean even though the fields match.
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
}
