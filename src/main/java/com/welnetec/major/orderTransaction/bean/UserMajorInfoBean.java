package com.welnetec.major.orderTransaction.bean;

public class UserMajorInfoBean {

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

        private UserPledgeBean userPledge;
        private Object avatarUrl;
        private Object idcardVerify;
        private Object realName;
        private Object mobile;
        private CreditUserModelBean creditUserModel;
        private CommentModelBean commentModel;
        private MajorCashBean majorCash;

        public UserPledgeBean getUserPledge() {
            return userPledge;
        }

        public Object getAvatarUrl() {
            return avatarUrl;
        }

        public Object getIdcardVerify() {
            return idcardVerify;
        }

        public Object getRealName() {
            return realName;
        }

        public Object getMobile() {
            return mobile;
        }

        public CreditUserModelBean getCreditUserModel() {
            return creditUserModel;
        }

        public CommentModelBean getCommentModel() {
            return commentModel;
        }

        public MajorCashBean getMajorCash() {
            return majorCash;
        }

        public static class UserPledgeBean {

            private Object majorMoney;

            public Object getMajorMoney() {
                return majorMoney;
            }
        }

        public static class CreditUserModelBean {

            private Object creditScore;

            public Object getCreditScore() {
                return creditScore;
            }
        }

        public static class CommentModelBean {

            private Object totalNum;
            private Object goodRate;

            public Object getTotalNum() {
                return totalNum;
            }

            public Object getGoodRate() {
                return goodRate;
            }
        }

        public static class MajorCashBean {

            private Object totalMoney;

            public Object getTotalMoney() {
                return totalMoney;
            }
        }
    }
}
