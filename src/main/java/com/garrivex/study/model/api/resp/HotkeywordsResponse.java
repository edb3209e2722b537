package com.garrivex.study.model.api.resp;

import android.content.Context;

import com.garrivex.study.module.prefs.Prefs;

import java.util.List;

/**
 * Kept in Prefs under "json_hot_keywords", where the search screen reads it back.
 */
public class HotkeywordsResponse extends JsonResponse {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    @Override
    public void saveOnComplete(Context context) {
        super.saveOnComplete(context);
        Prefs.with(context).putIntoJson(Prefs.KEY_JSON_HOT_KEYWORDS, this);
    }
}
