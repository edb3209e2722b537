/*
 * Response for a page of UGCPost items with ts and p strings, where saveManually stores ts under a
 * preference key the caller supplies.
 */
package com.garrivex.study.model.api.resp;

import android.content.Context;
import android.text.TextUtils;

import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.module.prefs.Prefs;

import java.util.List;

public class GetTypedMsgOfLikeResponse extends JsonResponse {

    private List<UGCPost> list;
    private String ts;
    private String p;

    public List<UGCPost> getList() {
        return list;
    }

    public void setList(List<UGCPost> list) {
        this.list = list;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    /**
     * This overloads rather than overrides the one-argument saveManually, so only this
     * two-argument form stores ts. A null or empty key stores nothing.
     */
    public void saveManually(Context context, String key) {
        super.saveManually(context);
        if (isSuccess() && !TextUtils.isEmpty(key)) {
            Prefs.with(context).putString(key, getTs());
        }
    }
}
