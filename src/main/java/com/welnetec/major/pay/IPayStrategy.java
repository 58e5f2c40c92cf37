package com.welnetec.major.pay;

import android.app.Activity;

/**
 * 支付策略: one payment channel, such as WeChat or Alipay.
 *
 * @param <T> the order information that channel reads
 */
public interface IPayStrategy<T extends IPayInfo> {

    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
