/*
 * Sets or clears a favorite on entity pid, with filter naming its kind, such as material.
 */
package com.garrivex.study.model.api.req;

//收藏操作
/**
 * @description 修改favorited值为1进行收藏，为-1取消收藏
 */

public class FavoritedRequest extends SimpleUidRequest {
    private String pid;/*	string	操作实体id */
    private String filter;/*	枚举/string		material 资源 用于去重关联*/
    private String favorited;/*	枚举	-1 取消收藏，1收藏*/

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFavorited() {
        return favorited;
    }

    /**
     * favorited can only become "1" or "-1" through these two methods; it is null if neither is
     * called.
     */
    public void setFavorited() {
        this.favorited = "1";
    }

    public void setCancelFavorited() {
        this.favorited = "-1";
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
