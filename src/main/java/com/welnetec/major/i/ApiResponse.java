/*
 * Holds a reply's numeric code and message, which are read only through getters.
 */
package com.welnetec.major.i;

public class ApiResponse {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
