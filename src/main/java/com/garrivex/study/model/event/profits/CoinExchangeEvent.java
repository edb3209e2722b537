package com.garrivex.study.model.event.profits;

/**
 * 金币兑换金额通知
 */
public class CoinExchangeEvent {
}
