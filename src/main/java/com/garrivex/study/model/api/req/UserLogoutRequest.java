package com.garrivex.study.model.api.req;

/**
 * @description 用户退出
 */

public class UserLogoutRequest extends SimpleUidRequest {
    //uid require
}
