package com.welnetec.major.event;

/**
 * Switches the order list: 0 我发布的订单, 1 专业需求.
 */
public class NeedsListEvent {
    /**
     * Any value other than 0 or 1 matches neither list.
     */
    private int type;

    public int getType() {
        return type;
    }
}
