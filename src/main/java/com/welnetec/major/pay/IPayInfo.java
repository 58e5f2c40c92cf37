package com.welnetec.major.pay;

/**
 * 订单信息: what one payment channel needs to start a payment.
 */
public interface IPayInfo {
}
