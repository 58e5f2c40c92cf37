package com.welnetec.major.alipay;

import com.welnetec.major.pay.IPayInfo;

/**
 * 支付宝订单信息: the signed order string from the server.
 */
public class AliPayInfo implements IPayInfo {
    private String orderInfo;

    /**
     * Handed unchanged to PayTask.payV2 in AliPay.
     */
    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
