/*
 * Response for a page of TypedMsgOfSystemBean items with ts and p strings. On a successful manual
 * save, ts goes to the fixed "ts_typed_msg_system" key.
 */
package com.garrivex.study.model.api.resp;

import android.content.Context;

import com.garrivex.study.model.api.TypedMsgOfSystemBean;
import com.garrivex.study.module.prefs.Prefs;

import java.util.List;

public class GetTypedMsgOfSystemResponse extends JsonResponse {
    private List<TypedMsgOfSystemBean> list;
    private String ts;
    private String p;

    public List<TypedMsgOfSystemBean> getList() {
        return list;
    }

    public void setList(List<TypedMsgOfSystemBean> list) {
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
     * Because this overrides the one-argument save, the plain saveManually(context) call already
     * stores ts, after the superclass logic has run.
     */
    @Override
    public void saveManually(Context context) {
        super.saveManually(context);
        if (isSuccess()) {
            Prefs.with(context).putString("ts_typed_msg_system", getTs());
        }
    }
}
