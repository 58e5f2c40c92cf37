/*
 * Callback pair that marks when a WheelView starts and stops scrolling.
 */
package com.welnetec.major.orderTransaction.date;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
