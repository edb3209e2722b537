package com.garrivex.study.model.api.req;

/**
 * @description 在资源评论基础上添加子评论
 */

public class AddmaterialsubreviewRequest extends AddmaterialreviewRequest {
}
