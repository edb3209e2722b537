package dev.droidx.widget.filterparam.bean;

import java.util.List;

/**
 * The filter sections shown by a filter-param layout.
 */
public class FilterData {
    private List<FilterItem> data;

    public List<FilterItem> getData() {
        return data;
    }
}
