/*
 * Holds a single strSkip string, which stays null until setStrSkip assigns it.
 */
package com.welnetec.major.event;

/**
 * 修改队员信息
 */
public class UpdateTeamEvent {
    private String strSkip;

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
