package com.garrivex.study.model.api.req;

/**
 * @description 关闭用户
 */

public class UserClosingRequest extends SimpleUidRequest {
    //require uid：用户id
}
