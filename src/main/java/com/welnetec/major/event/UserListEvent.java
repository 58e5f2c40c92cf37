/*
 * Holds one strSkip string, null until setStrSkip runs.
 */
package com.welnetec.major.event;

public class UserListEvent {
    private String strSkip;

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
