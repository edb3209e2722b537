package com.tencent.liteav.txplay.bean;

/**
 * One quality of a video: its index among the qualities, its name and its url.
 */
public class TCVideoQuality {
    public int index;
    public String name;
    public String url;

    public TCVideoQuality(int index, String name, String url) {
        this.index = index;
        this.name = name;
        this.url = url;
    }
}
