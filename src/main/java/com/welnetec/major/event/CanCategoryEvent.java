package com.welnetec.major.event;

//可接单类别变化
public class CanCategoryEvent {
}
