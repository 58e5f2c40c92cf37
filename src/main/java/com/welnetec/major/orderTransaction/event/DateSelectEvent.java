package com.welnetec.major.orderTransaction.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * 服务时间: the shown name, such as "明天 08:00-12:00", with the slot's start and end times.
 */
public class DateSelectEvent implements LiveEvent {
    /**
     * All three stay null until set, and nothing here checks that startTime comes before endTime.
     * Implementing LiveEvent lets LiveEventBus carry it.
     */
    private String dateName;
    private String startTime;
    private String endTime;

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
