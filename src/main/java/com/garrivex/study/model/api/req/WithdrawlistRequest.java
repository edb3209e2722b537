/*
 * Asks for page p of the user's withdrawal orders.
 */
package com.garrivex.study.model.api.req;

public class WithdrawlistRequest extends SimpleUidRequest {
    private String p;

    public void setP(String p) {
        this.p = p;
    }
}
