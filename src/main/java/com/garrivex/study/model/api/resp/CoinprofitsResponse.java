/*
 * Response carrying a list of ProfitBean entries, tips text, a ruleurl string and a p value, with
 * no behavior beyond JsonResponse.
 */
package com.garrivex.study.model.api.resp;

import com.garrivex.study.model.api.ProfitBean;

import java.util.List;

public class CoinprofitsResponse extends JsonResponse {
    /**
     * Null until set, so callers need a null check before iterating.
     */
    private List<ProfitBean> list;
    private String tips;
    private String ruleurl;
    private String p;

    public List<ProfitBean> getList() {
        return list;
    }

    public void setList(List<ProfitBean> list) {
        this.list = list;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getRuleurl() {
        return ruleurl;
    }

    public void setRuleurl(String ruleurl) {
        this.ruleurl = ruleurl;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}
