package com.garrivex.study.model.event.profits;

/**
 * 财富余额变更通知
 */
public class BalanceChangedEvent {
}
