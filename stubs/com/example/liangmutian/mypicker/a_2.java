// Stand-in for the mypicker library's date helper (minified name): splits a date into year, month and day.
package com.example.liangmutian.mypicker;

import java.util.Calendar;
import java.util.Date;

public class a_2 {

    /**
     * Year, month (1 to 12) and day of date.
     */
    public static int[] a(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
