package com.garrivex.study.model.event.main;

/**
 * 客户端退出通知
 */
public class ExitAppEvent {
}
