/*
 * Carries strSkip, a msg string and a Bundle; the one-argument constructor sets only strSkip,
 * leaving msg and the Bundle null until their setters run.
 */
package com.welnetec.major.event;

import android.os.Bundle;

public class WeiChatEvent {
    private String strSkip;

    private Bundle mBundle;

    private String msg;

    public WeiChatEvent() {

    }

    public WeiChatEvent(String strSkip) {
        this.strSkip = strSkip;
    }

    /**
     * Stores the Bundle reference itself, so later edits to it show through getBundle.
     */
    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }
}
