/*
 * Bare response that carries only a numeric result code and its message text.
 */
package com.welnetec.major.model;

public class RegisterEntry {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
