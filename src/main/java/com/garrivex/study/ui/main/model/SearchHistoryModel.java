/*
 * Keeps a most-recent-first search history of at most 20 keys, loaded from a JSON entry in Prefs
 * on construction and written back after every put or clear.
 */
package com.garrivex.study.ui.main.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrivex.study.module.prefs.Prefs;

import dev.droidx.app.model.StringListCompat;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryModel {

    private static final int MAX_COUNT = 20;

    Context context;
    /**
     * get returns this live list, so callers see later changes and their own edits affect what is
     * saved next.
     */
    List<String> listData = new ArrayList<>();
    public SearchHistoryModel(Context context) {
        this.context = context;
        StringListCompat strListCompat = Prefs.with(context)
                .readFromJson("json_post_search_history", StringListCompat.class);
        if(strListCompat != null){
            listData.addAll(strListCompat.getList());
        }
    }
    @NonNull
    public List<String> get(){
        return listData;
    }

    /**
     * Empty or null keys are ignored. An existing copy is removed before inserting at the front,
     * so a key appears once; e.g. [a, b, c] with put(c) becomes [c, a, b].
     */
    public void put(String key){
        if(TextUtils.isEmpty(key)) return;

        if(listData.size() > 0){
            for(int i = 0; i < listData.size(); ++i){
                if(key.equals(listData.get(i))){
                    listData.remove(i); // 移除老的位置
                    break;
                }
            }
        }

        //add in first postion
        listData.add(0,key);

        // 显示最新的20项数据
        if(listData.size() > MAX_COUNT){
            // Trims from the tail, dropping the oldest keys until 20 remain.
            while (listData.size() > MAX_COUNT){
                listData.remove(listData.size() - 1);
            }
        }

        save();
    }

    public void clear(){
        listData.clear();
        save();
    }

    public void save(){
        try {
            StringListCompat stringListCompat = null;
            // An empty history is stored as null rather than as an empty list object.
            if (listData.size() > 0) {
                stringListCompat = new StringListCompat();
                stringListCompat.getList().addAll(listData);
            }
            Prefs.with(context).putIntoJson("json_post_search_history", stringListCompat);
        } catch (Exception ex) {
        }
    }
}
