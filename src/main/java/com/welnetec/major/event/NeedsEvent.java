package com.welnetec.major.event;

import java.util.List;
import java.util.Map;

/**
 * The orders chosen for one withdrawal, each a map holding its "needsId", and their total amount.
 */
public class NeedsEvent {
    private List<Map<Object, Object>> list;
    /**
     * The total travels beside the maps and is not recomputed from them here.
     */
    private double money;

    public List<Map<Object, Object>> getList() {
        return list;
    }

    public void setList(List<Map<Object, Object>> list) {
        this.list = list;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
