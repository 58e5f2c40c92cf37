/*
 * Holds a profile-style response: one DataBean groups a user record, a pledge flag, comment
 * statistics, a credit score, category info and a list of promise articles. Each nested bean is
 * its own static class, and each is reached only through the getter chain from getData. Nothing
 * here assigns fields, so any level of that chain may be null. Callers reading deep values, such
 * as a promise keyword, must check every step.
 */
package com.welnetec.major.model;

import java.util.List;

public class HomeInfoEntry {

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

        private DdUserBean ddUser;
        /**
         * A primitive boolean, so a missing value and an explicit false cannot be told apart.
         */
        private boolean pledgeMoney;
        private CommentModelBean commentModel;
        private CreditUserModelBean creditUserModel;
        private UserCategoryInfoBean userCategoryInfo;
        /**
         * Each element wraps an ArticleBean rather than holding text directly. Reading a keyword
         * therefore takes getServicePromises().get(i).getArticle().getKeywords().
         */
        private List<ServicePromisesBean> servicePromises;

        public DdUserBean getDdUser() {
            return ddUser;
        }

        public boolean isPledgeMoney() {
            return pledgeMoney;
        }

        public CommentModelBean getCommentModel() {
            return commentModel;
        }

        public CreditUserModelBean getCreditUserModel() {
            return creditUserModel;
        }

        public UserCategoryInfoBean getUserCategoryInfo() {
            return userCategoryInfo;
        }

        public List<ServicePromisesBean> getServicePromises() {
            return servicePromises;
        }

        public static class DdUserBean {

            private String avatarUrl;
            private String idcardVerify;
            private String realName;
            private String mobile;
            private String lastShortAddress;
            private String introduction;
            private String sex;
            /**
             * Age and sex are text, so numeric checks on age need Integer.parseInt, which throws
             * NumberFormatException on non-digit input.
             */
            private String age;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getIdcardVerify() {
                return idcardVerify;
            }

            public String getRealName() {
                return realName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getLastShortAddress() {
                return lastShortAddress;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }
        }

        public static class CommentModelBean {

            /**
             * totalNum is text while noPromiseNum is an int, so the two counts need different
             * handling when compared.
             */
            private String totalNum;
            /**
             * A primitive double, so an absent rating and a real 0.0 look the same.
             */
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

        public static class CreditUserModelBean {

            /**
             * A primitive int defaulting to 0, which cannot signal a missing score.
             */
            private int creditScore;

            public int getCreditScore() {
                return creditScore;
            }
        }

        public static class UserCategoryInfoBean {

            /**
             * Both category fields are single strings. Any splitting into separate categories
             * happens outside this class.
             */
            private String canCategory;
            private String goodAtCategory;

            public String getCanCategory() {
                return canCategory;
            }

            public String getGoodAtCategory() {
                return goodAtCategory;
            }
        }

        public static class ServicePromisesBean {

            /**
             * May be null even when the list element exists.
             */
            private ArticleBean article;

            public ArticleBean getArticle() {
                return article;
            }

            public static class ArticleBean {

                private String keywords;
                private String description;

                public String getKeywords() {
                    return keywords;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
