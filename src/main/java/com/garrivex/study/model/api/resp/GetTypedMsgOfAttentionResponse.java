/*
 * Response holding a page of TypedMsgOfAttentionBean items plus ts and p strings. A successful
 * manual save stores ts under "ts_typed_msg_attention" in Prefs.
 */
package com.garrivex.study.model.api.resp;

import android.content.Context;

import com.garrivex.study.model.api.TypedMsgOfAttentionBean;
import com.garrivex.study.module.prefs.Prefs;

import java.util.List;

public class GetTypedMsgOfAttentionResponse extends JsonResponse {
    private List<TypedMsgOfAttentionBean> list;
    private String ts;
    private String p;

    public List<TypedMsgOfAttentionBean> getList() {
        return list;
    }

    public void setList(List<TypedMsgOfAttentionBean> list) {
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

    @Override
    public void saveManually(Context context) {
        super.saveManually(context);
        // The key is fixed here, unlike the like and review variants that take it as a parameter,
        // and a null ts is still passed to putString.
        if (isSuccess()) {
            Prefs.with(context).putString("ts_typed_msg_attention", getTs());
        }
    }
}
