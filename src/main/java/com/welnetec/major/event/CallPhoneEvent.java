package com.welnetec.major.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

//接收打电话
public class CallPhoneEvent implements LiveEvent {
}
