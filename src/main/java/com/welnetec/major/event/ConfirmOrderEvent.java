package com.welnetec.major.event;

import java.util.List;
import java.util.Map;

/**
 * 确认订单事件：strSkip 标明从哪里来（cart、NowPay、confirm、Notice、comment）
 */
public class ConfirmOrderEvent {
    /**
     * Receivers branch on this string, so its spelling must match exactly.
     */
    private String strSkip;
    private String message;
    private String id;
    private String couponId;
    /**
     * Each map is one row with Object keys, so readers must know the key names and cast the
     * values.
     */
    private List<Map<Object, Object>> list;

    public String getStrSkip() {
        return strSkip;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponId() {
        return couponId;
    }

    public List<Map<Object, Object>> getList() {
        return list;
    }

    public void setList(List<Map<Object, Object>> list) {
        this.list = list;
    }
}
