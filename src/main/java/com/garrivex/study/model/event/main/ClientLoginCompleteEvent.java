package com.garrivex.study.model.event.main;

/**
 * 客户端入口登录成功通知
 */
public class ClientLoginCompleteEvent {
}
