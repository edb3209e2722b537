package com.garrivex.study.model.event.ucenter;

/**
 * 用户登录事件通知
 */
public class UserLoginEvent {
}
