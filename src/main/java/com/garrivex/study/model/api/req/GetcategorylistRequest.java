package com.garrivex.study.model.api.req;

/**
 * @description 分类列表
 */

public class GetcategorylistRequest extends SimpleRequest {
}
