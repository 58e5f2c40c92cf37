/*
 * Defines five int codes, 0 to 4, each naming a combination of date and time fields, plus a
 * ten-year span in milliseconds computed as 3650 days of 86,400,000 ms each, with no leap days
 * counted.
 */
package com.welnetec.major.orderTransaction.date;

//常量
public class TimeConfig {

    public static final int YEAR_MONTH_DAY_HOUR_MINUTE = 0;

    public static final int YEAR_MONTH_DAY_HOUR = 1;

    public static final int YEAR_MONTH_DAY = 2;

    public static final int HOUR_MINUTE = 3;

    public static final int YEAR_MONTH = 4;

    //10年
    public static long tenYears = 315360000000L;
}
