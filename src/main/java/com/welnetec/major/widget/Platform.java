package com.welnetec.major.widget;

/**
 * 分享平台
 */
public enum Platform {
    /** 微信好友 */
    WECHAT,
    /** 微信朋友圈 */
    CIRCLE,
    /** QQ好友 */
    QQ
}
