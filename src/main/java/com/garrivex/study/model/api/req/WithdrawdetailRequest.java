/*
 * Holds the orderid of the withdrawal whose detail is requested.
 */
package com.garrivex.study.model.api.req;

public class WithdrawdetailRequest extends SimpleUidRequest {
    private String orderid;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
