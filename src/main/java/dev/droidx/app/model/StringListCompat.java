/*
 * Wraps a lazily created string list that drops null and empty strings added through addItem or
 * addList.
 */
package dev.droidx.app.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StringListCompat {

    private List<String> list;

    public boolean isEmpty() {
        return list == null || list.size() <= 0;
    }

    @NonNull
    public List<String> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void addItem(String item) {
        // TextUtils.isEmpty rejects both null and zero-length strings, so neither is stored.
        if (!TextUtils.isEmpty(item)) {
            getList().add(item);
        }
    }

    public void addList(List<String> list) {
        if (list != null) {
            for (String t : list) {
                addItem(t);
            }
        }
    }

}
