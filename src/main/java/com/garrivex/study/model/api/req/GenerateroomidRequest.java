package com.garrivex.study.model.api.req;

/**
 * No fields of its own. uid, the generator, is filled when logged in.
 */
public class GenerateroomidRequest extends SimpleUidRequest {
    //UID	string	用户id，表示生成者，不用传，登录后会自带此参数
}
