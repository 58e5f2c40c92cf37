package com.welnetec.major.event;

/**
 * Selects a goods type page; id counts from 1.
 */
public class GoodsEvent {
    private int id;

    public int getId() {
        return id;
    }
}
