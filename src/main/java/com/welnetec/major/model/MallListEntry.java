/*
 * Holds a code, a message and a data block typed as WitdrawaListEntry.DataBean rather than a
 * nested type of its own.
 */
package com.welnetec.major.model;

/**
 * 已提现返利列表（392）：行与其它返利列表相同
 */
public class MallListEntry {

    private int code;
    private String message;
    /**
     * Because the type is borrowed, any change to WitdrawaListEntry.DataBean changes what this
     * response holds.
     */
    private WitdrawaListEntry.DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public WitdrawaListEntry.DataBean getData() {
        return data;
    }
}
