package com.welnetec.major.event;

/**
 * The total number of usable coupons, shown on the coupon list tab.
 */
public class NoticeCountEvent {
    /**
     * 0 when no coupon is usable or before setCount is called.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
