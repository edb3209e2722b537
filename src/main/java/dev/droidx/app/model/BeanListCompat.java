/*
 * Wraps a lazily created list that silently skips null items added through addItem or addList.
 */
package dev.droidx.app.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BeanListCompat<T> {

    private List<T> list;

    /**
     * Checks emptiness without creating the list.
     */
    public boolean isEmpty() {
        return list == null || list.size() <= 0;
    }

    @NonNull
    public List<T> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void addItem(T item) {
        if (item != null) {
            getList().add(item);
        }
    }

    public void addList(List<T> list) {
        if (list != null) {
            for (T t : list) {
                addItem(t);
            }
        }
    }

}
