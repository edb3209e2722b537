package com.garrivex.study.model.api.req;

/**
 * @description 在提问评论基础上添加子评论
 */

public class AddquestionsubreviewRequest extends AddquestionreviewRequest {
}
