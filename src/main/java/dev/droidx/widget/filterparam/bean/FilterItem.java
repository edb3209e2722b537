package dev.droidx.widget.filterparam.bean;

import java.util.List;

/**
 * One filter section: its key and name, its values, and the value (id, subid) chosen in it.
 */
public class FilterItem {
    private String key;
    private String name;
    private String id;
    private String subid;
    private List<FilterParam> values;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubid() {
        return subid;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public List<FilterParam> getValues() {
        return values;
    }
}
