/*
 * Holds a status code and message plus one record with a float creditScore, an int
 * totalCreditScore, and tip, name and scale strings.
 */
package com.welnetec.major.model;

public class CreditUserInfoBean {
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
         * creditScore is a float and totalCreditScore an int, so dividing one by the other is done
         * in float arithmetic: 72.5f / 100 gives 0.725.
         */
        private float creditScore;
        private int totalCreditScore;
        private String creditScoreTip;
        private String creditScoreName;
        private String creditScale;

        public float getCreditScore() {
            return creditScore;
        }

        public int getTotalCreditScore() {
            return totalCreditScore;
        }

        public String getCreditScoreTip() {
            return creditScoreTip;
        }

        public String getCreditScoreName() {
            return creditScoreName;
        }

        public String getCreditScale() {
            return creditScale;
        }
    }
}
