package com.garrivex.study.model.api.req;

/**
 * @description 热搜词
 */

public class HotkeywordsRequest extends SimpleRequest {
}
