package com.garrivex.study.model.api.req;

/**
 * @description 上线
 */

public class OnlineRequest extends SimpleUidRequest {
}
