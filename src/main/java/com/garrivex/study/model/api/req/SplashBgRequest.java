package com.garrivex.study.model.api.req;

// 启动图
public class SplashBgRequest extends SimpleRequest {
}
