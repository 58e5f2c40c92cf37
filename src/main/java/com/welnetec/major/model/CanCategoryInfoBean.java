/*
 * Exposes a code, a message and one DataBean of counts, money amounts and a list of second-level
 * categories, each with its own children. The only mutable value is the check flag on
 * SecondCategoryListBean, so a screen can mark entries after loading while everything else stays
 * as filled. The money fields are kept separately, and no code here derives one from another.
 */
package com.welnetec.major.model;

import java.util.List;

public class CanCategoryInfoBean {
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
        /**
         * Field and getter are spelled seleted, so any source that fills fields by name must use
         * that spelling.
         */
        private int seleted;
        /**
         * Counts are longs, so they can hold values beyond the int range.
         */
        private long selectCategoryNum;
        private long modifyCategoryDay;
        /**
         * Money values are doubles and carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004, so round or format before showing or comparing them.
         */
        private double eachPledgeMoney;
        private double totalPledgeMoney;
        private double diffPledgeMoney;
        private double majorPledgeMoney;
        private double canBackPledgeMoney;
        private double backAuditingMoney;
        private List<SecondCategoryListBean> secondCategoryList;

        public int getSeleted() {
            return seleted;
        }

        public long getSelectCategoryNum() {
            return selectCategoryNum;
        }

        public long getModifyCategoryDay() {
            return modifyCategoryDay;
        }

        public double getEachPledgeMoney() {
            return eachPledgeMoney;
        }

        public double getTotalPledgeMoney() {
            return totalPledgeMoney;
        }

        public double getDiffPledgeMoney() {
            return diffPledgeMoney;
        }

        public double getMajorPledgeMoney() {
            return majorPledgeMoney;
        }

        public double getCanBackPledgeMoney() {
            return canBackPledgeMoney;
        }

        public double getBackAuditingMoney() {
            return backAuditingMoney;
        }

        public List<SecondCategoryListBean> getSecondCategoryList() {
            return secondCategoryList;
        }

        public static class SecondCategoryListBean {
            private String categoryId;
            private String categoryName;
            /**
             * The one field with a setter; it starts false unless filled and can be flipped
             * afterwards.
             */
            private boolean check;
            private List<ChildrenBean> children;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Null rather than empty when no children were filled; ChildrenBean has no check flag
             * of its own.
             */
            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private String categoryId;
                private String categoryName;

                public String getCategoryId() {
                    return categoryId;
                }

                public String getCategoryName() {
                    return categoryName;
                }
            }
        }
    }
}
