/*
 * Holds a numeric code and a message, exposed read-only through getters.
 */
package com.welnetec.major.mall.categories.model;

public class SaleEntry {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
