package com.welnetec.major.event;

//显示可用
public class ShowUsableEvent {
}
