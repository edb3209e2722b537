/*
 * Response listing WithdrawOptionBean entries together with a ruleurl string. Both stay null
 * unless set, and nothing is saved locally.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.WithdrawOptionBean;

import java.util.List;

public class WithdrawoptionsResponse extends JsonResponse {
    private List<WithdrawOptionBean> list;
    private String ruleurl;


    public List<WithdrawOptionBean> getList() {
        return list;
    }

    public void setList(List<WithdrawOptionBean> list) {
        this.list = list;
    }

    public String getRuleurl() {
        return ruleurl;
    }

    public void setRuleurl(String ruleurl) {
        this.ruleurl = ruleurl;
    }
}
