package com.garrivex.study.model.api.req;

/**
 * @description 主播列表
 */

public class RoomanchorsRequest extends SimpleRequest {
}
