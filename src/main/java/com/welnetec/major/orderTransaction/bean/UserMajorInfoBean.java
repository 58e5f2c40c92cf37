/*
 * Read-only response model whose data object groups profile strings with four small nested
 * holders, each wrapping one or two values. Because the holders are separate objects, any of them
 * can be null while data itself is present, so each level needs its own null check before the
 * number inside is read.
 */
package com.welnetec.major.orderTransaction.bean;

public class UserMajorInfoBean {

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

        private UserPledgeBean userPledge;
        private String avatarUrl;
        /**
         * An int, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        private int idcardVerify;
        private String realName;
        private String mobile;
        private CreditUserModelBean creditUserModel;
        private CommentModelBean commentModel;
        private MajorCashBean majorCash;

        public UserPledgeBean getUserPledge() {
            return userPledge;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getIdcardVerify() {
            return idcardVerify;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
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

            private double majorMoney;

            public double getMajorMoney() {
                return majorMoney;
            }
        }

        public static class CreditUserModelBean {

            private int creditScore;

            public int getCreditScore() {
                return creditScore;
            }
        }

        public static class CommentModelBean {

            /**
             * totalNum is a string while goodRate is a double defaulting to 0.0, so counting or
             * comparing totals means parsing totalNum first.
             */
            private String totalNum;
            private double goodRate;

            public String getTotalNum() {
                return totalNum;
            }

            public double getGoodRate() {
                return goodRate;
            }
        }

        /**
         * Single-amount holder; getTotalMoney returns 0.0 both when the amount is zero and when it
         * was never set.
         */
        public static class MajorCashBean {

            private double totalMoney;

            public double getTotalMoney() {
                return totalMoney;
            }
        }
    }
}
