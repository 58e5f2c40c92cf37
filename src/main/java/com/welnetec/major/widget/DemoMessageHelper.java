/*
 * Builds the visitor info sent with a customer-service chat from values in SpUtils, using an empty
 * string when a key is missing.
 */
package com.welnetec.major.widget;

import com.hyphenate.helpdesk.model.VisitorInfo;
import com.welnetec.major.utils.SpUtils;

/**
 * 描述 在线客服会话带上的访客信息（昵称、手机号）
 */
public class DemoMessageHelper {

    public static VisitorInfo createVisitorInfo() {
        return new VisitorInfo()
                .nickName(SpUtils.getInstance().getString("KEY_APP_USER_NICK_NAME", ""))
                .phone(SpUtils.getInstance().getString("KEY_APP_PHONE", ""));
    }
}
