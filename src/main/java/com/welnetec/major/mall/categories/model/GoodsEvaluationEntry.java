/*
 * Status-only reply: an int code and a String message, read-only, with code 0 and message null
 * until written.
 */
package com.welnetec.major.mall.categories.model;

public class GoodsEvaluationEntry {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
