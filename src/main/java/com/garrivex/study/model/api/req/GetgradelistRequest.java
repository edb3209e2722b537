package com.garrivex.study.model.api.req;

/**
 * @description 年级列表
 */

public class GetgradelistRequest extends SimpleRequest {
}
