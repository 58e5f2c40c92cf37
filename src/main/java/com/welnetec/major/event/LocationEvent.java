package com.welnetec.major.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

//接收定位信息
public class LocationEvent implements LiveEvent {
}
