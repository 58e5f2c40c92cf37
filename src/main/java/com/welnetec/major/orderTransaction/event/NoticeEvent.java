package com.welnetec.major.orderTransaction.event;

/**
 * The total of one order list; type names the list fragment that sent it.
 */
public class NoticeEvent {
    private String type;
    /**
     * count starts at 0, so an event sent without setCount reads as an empty list.
     */
    private int count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
