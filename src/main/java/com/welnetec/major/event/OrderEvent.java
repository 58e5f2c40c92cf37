package com.welnetec.major.event;

/**
 * How many workers have taken an order, with the order's status; message "countNum" marks it.
 */
public class OrderEvent {
    private String message;
    /**
     * Number of workers who took the order; 0 if never set.
     */
    private int count;
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
