package com.pelraren.acupoint.event;

/**
 * des:注销成功通知
 */
public class AccountCancelEvent {
}
