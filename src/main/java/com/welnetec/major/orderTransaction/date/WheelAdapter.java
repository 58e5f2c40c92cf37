/*
 * Supplies a wheel with its item count, its longest item length and the item text at each index.
 */
package com.welnetec.major.orderTransaction.date;

public interface WheelAdapter {
    int getItemsCount();

    int getMaximumLength();

    String getItem(int index);
}
