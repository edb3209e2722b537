/*
 * Holds one page of withdrawal orders, a tips text to show with them, and the page value p as a
 * string.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.WithdrawDetailBean;

import java.util.List;

public class WithdrawlistResponse extends JsonResponse {
    private List<WithdrawDetailBean> list;
    private String tips;
    private String p;

    public List<WithdrawDetailBean> getList() {
        return list;
    }

    public String getTips() {
        return tips;
    }

    public String getP() {
        return p;
    }
}
