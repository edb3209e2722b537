package com.garrivex.study.model.event.ucenter;

/**
 * 用户退出事件通知
 */
public class UserLogoutEvent {
}
