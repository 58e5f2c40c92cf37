/*
 * Callback for returning a picked time, either as text alone or together with its numeric fields.
 */
package com.welnetec.major.orderTransaction.date;

public interface DateListener {

    void onReturnDate(String time);

    void onReturnDate(String time, int year, int month, int day, int hour, int minute, int second);

}
