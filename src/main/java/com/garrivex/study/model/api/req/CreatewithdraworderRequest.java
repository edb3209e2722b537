/*
 * Wraps one withdraw option as data for creating a withdraw order; data is null until setData is
 * called.
 */
package com.garrivex.study.model.api.req;

import com.garrivex.study.model.api.WithdrawOptionBean;

/**
 * @description 创建提现订单
 */

public class CreatewithdraworderRequest extends SimpleUidRequest {
    private WithdrawOptionBean data;

    public WithdrawOptionBean getData() {
        return this.data;
    }

    public void setData(WithdrawOptionBean data) {
        this.data = data;
    }

}
