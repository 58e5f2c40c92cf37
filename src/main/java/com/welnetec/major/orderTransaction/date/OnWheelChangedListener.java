/*
 * Callback told when a WheelView's value changes, receiving both the old and the new value.
 */
package com.welnetec.major.orderTransaction.date;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
