/*
 * Response wrapping one WithdrawDetailBean in its data field, with only accessors and no save
 * step.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.WithdrawDetailBean;

public class WithdrawdetailResponse extends JsonResponse {
    private WithdrawDetailBean data;

    public WithdrawDetailBean getData() {
        return data;
    }

    public void setData(WithdrawDetailBean data) {
        this.data = data;
    }
}
