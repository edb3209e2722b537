/*
 * Request with no fields of its own; everything comes from SimpleUidRequest.
 */
package com.garrivex.study.model.api.req;

public class WithdrawoptionsRequest extends SimpleUidRequest {
}
