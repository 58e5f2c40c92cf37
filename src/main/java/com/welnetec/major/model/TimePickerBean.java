/*
 * Wraps one year string, set once in the constructor and read through getYear.
 */
package com.welnetec.major.model;

public class TimePickerBean {
    private String year;

    public TimePickerBean(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }
}
