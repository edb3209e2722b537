package dev.droidx.widget.filterparam.bean;

import java.util.List;

/**
 * One value of a filter section, with its sub values; isdef is "1" for the default value.
 */
public class FilterParam {
    private String id;
    private String name;
    private String isdef;
    private List<FilterParam> subs;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsdef() {
        return isdef;
    }

    public List<FilterParam> getSubs() {
        return subs;
    }
}
