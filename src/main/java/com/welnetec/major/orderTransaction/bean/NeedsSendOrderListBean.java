package com.welnetec.major.orderTransaction.bean;

import java.util.List;

public class NeedsSendOrderListBean {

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

        private List<ListBean> list;
        private Object total;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public Object getTotal() {
            return total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private Object statusStr;
            private Object categoryName;
            private Object totalMoney;
            private Object workStartTimeStr;
            private Object address;
            private Object imageUrl;
            private Object majorNeedsRefund;
            private Object commentStatus;
            private Object status;
            private Object id;
            private MajorNeedsMoneyBean majorNeedsMoney;
            private Object needsNo;
            private Object appealId;
            private Object confirmFlag;
            private Object acceptUid;
            private Object acceptMoney;
            private Object needsPushId;
            private Object finishCode;
            private Object uid;
            private boolean applyScene;

            public Object getStatusStr() {
                return statusStr;
            }

            public Object getCategoryName() {
                return categoryName;
            }

            public Object getTotalMoney() {
                return totalMoney;
            }

            public Object getWorkStartTimeStr() {
                return workStartTimeStr;
            }

            public Object getAddress() {
                return address;
            }

            public Object getImageUrl() {
                return imageUrl;
            }

            public Object getMajorNeedsRefund() {
                return majorNeedsRefund;
            }

            public Object getCommentStatus() {
                return commentStatus;
            }

            public Object getStatus() {
                return status;
            }

            public Object getId() {
                return id;
            }

            public MajorNeedsMoneyBean getMajorNeedsMoney() {
                return majorNeedsMoney;
            }

            public Object getNeedsNo() {
                return needsNo;
            }

            public Object getAppealId() {
                return appealId;
            }

            public Object getConfirmFlag() {
                return confirmFlag;
            }

            public Object getAcceptUid() {
                return acceptUid;
            }

            public Object getAcceptMoney() {
                return acceptMoney;
            }

            public Object getNeedsPushId() {
                return needsPushId;
            }

            public Object getFinishCode() {
                return finishCode;
            }

            public Object getUid() {
                return uid;
            }

            public boolean isApplyScene() {
                return applyScene;
            }

            public static class MajorNeedsRefund {

                private Object id;
                private Object status;

                public Object getId() {
                    return id;
                }

                public Object getStatus() {
                    return status;
                }
            }

            public static class MajorNeedsMoneyBean {

                private Object tradeNo;
                private Object payMoney;

                public Object getTradeNo() {
                    return tradeNo;
                }

                public Object getPayMoney() {
                    return payMoney;
                }
            }
        }
    }
}
