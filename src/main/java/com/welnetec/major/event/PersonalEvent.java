package com.welnetec.major.event;

/**
 * 个人中心: type "loginOut" after signing out, "refresh" when the area is known.
 */
public class PersonalEvent {
    /**
     * Compared as a string, so "loginOut" and "refresh" must be spelled exactly.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
