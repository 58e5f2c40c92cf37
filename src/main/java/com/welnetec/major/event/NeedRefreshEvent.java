package com.welnetec.major.event;

//刷新主页面状态
public class NeedRefreshEvent {
}
