/*
 * Describes the users pushed for a need. DataBean holds an integer status, a joinCountTotal and a
 * list of NeedsPushListBean entries, and each entry nests a UserInfoBean that in turn nests
 * CreditUserModelBean and CommentModelBean. Reading a score takes the chain getData(),
 * getNeedsPushList(), getUserInfo(), then getCreditUserModel() or getCommentModel(). Any link in
 * that chain may be null when unset, and primitive fields default to 0 or false.
 */
package com.welnetec.major.model;

import java.util.List;

public class PushUserOrderEntry {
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
        private int status;
        /**
         * Read from the payload and not derived from needsPushList, so it need not equal that
         * list's size.
         */
        private int joinCountTotal;
        private List<NeedsPushListBean> needsPushList;

        public int getStatus() {
            return status;
        }

        public int getJoinCountTotal() {
            return joinCountTotal;
        }

        public List<NeedsPushListBean> getNeedsPushList() {
            return needsPushList;
        }

        public static class NeedsPushListBean {
            private String uid;
            private String needsId;
            private int type;
            private String mobile;
            private String realName;
            private String avatarUrl;
            private String idcardVerify;
            /**
             * distance and age arrive as Strings, not numbers, so they must be parsed before
             * sorting or comparing.
             */
            private String distance;
            /**
             * An int code whose values come from the payload; an absent value reads as 0.
             */
            private int sex;
            private String age;
            private UserInfoBean userInfo;

            public String getUid() {
                return uid;
            }

            public String getNeedsId() {
                return needsId;
            }

            public int getType() {
                return type;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRealName() {
                return realName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getIdcardVerify() {
                return idcardVerify;
            }

            public String getDistance() {
                return distance;
            }

            public int getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public UserInfoBean getUserInfo() {
                return userInfo;
            }
        }

        /**
         * UserInfoBean and the two score beans are declared directly in DataBean, beside
         * NeedsPushListBean rather than inside it, so they are referenced as DataBean.UserInfoBean
         * and so on.
         */
        public static class UserInfoBean {
            private boolean pledgeMoney;
            private CreditUserModelBean creditUserModel;
            private CommentModelBean commentModel;

            public boolean isPledgeMoney() {
                return pledgeMoney;
            }

            public CreditUserModelBean getCreditUserModel() {
                return creditUserModel;
            }

            public CommentModelBean getCommentModel() {
                return commentModel;
            }
        }

        public static class CreditUserModelBean {
            /**
             * starScore is a float and creditScore an int, so the two scores carry different
             * precision.
             */
            private float starScore;
            private int creditScore;

            public float getStarScore() {
                return starScore;
            }

            public int getCreditScore() {
                return creditScore;
            }
        }

        public static class CommentModelBean {
            /**
             * totalNum is text, while goodRate is a double and noPromiseNum an int, so totalNum
             * must be converted before arithmetic.
             */
            private String totalNum;
            private double goodRate;
            private int noPromiseNum;

            public String getTotalNum() {
                return totalNum;
            }

            public double getGoodRate() {
                return goodRate;
            }

            public int getNoPromiseNum() {
                return noPromiseNum;
            }
        }
    }
}
