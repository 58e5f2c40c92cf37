/*
 * Review counts for one product, split into good, middle and bad, plus totalNum and a text
 * goodRate.
 */
package com.welnetec.major.mall.categories.model;

public class GoodsEvaTypeEntry {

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

        private int badNum;
        private int goodNum;
        private String goodRate;
        private int middleNum;
        /**
         * Deriving a percentage with int math, goodNum 8 of totalNum 10 gives 8 * 100 / 10 = 80;
         * with totalNum 0 the integer division throws ArithmeticException, so guard zero first.
         */
        private int totalNum;

        public int getBadNum() {
            return badNum;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public String getGoodRate() {
            return goodRate;
        }

        public int getMiddleNum() {
            return middleNum;
        }

        public int getTotalNum() {
            return totalNum;
        }
    }
}
