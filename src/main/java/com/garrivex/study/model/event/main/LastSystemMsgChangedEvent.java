package com.garrivex.study.model.event.main;

/**
 * 最新系统消息更新
 */
public class LastSystemMsgChangedEvent {
}
