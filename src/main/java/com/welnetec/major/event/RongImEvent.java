/*
 * Pairs a strSkip string with a message string; both stay null until their setters run, and
 * neither is checked.
 */
package com.welnetec.major.event;

public class RongImEvent {
    private String strSkip;
    private String message;
    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
