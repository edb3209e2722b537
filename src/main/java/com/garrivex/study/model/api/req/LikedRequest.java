package com.garrivex.study.model.api.req;

public class LikedRequest extends SimpleUidRequest {

    /**
     * Set liked through the four setters: 1 like, -1 unlike, 2 dislike, -2 undo dislike. liked
     * stays null otherwise.
     */
    private String pid;/*	string	操作实体id */
    private String liked;/*枚举	-2 取消不喜欢，2不喜欢
        -1 取消点赞，1点赞*/
    private String filter;/*	string		material 资源 用于去重关联
			question 提问 用于去重关联
			thread_review 主题评论
			material_review 资源评论关联id
			question_review 问题评论关联id
			*/

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getLiked() {
        return liked;
    }

    public void setLiked() {
        this.liked = "1";
    }

    public void setCancelLiked() {
        this.liked = "-1";
    }

    public void setDisliked() {
        this.liked = "2";
    }

    public void setCancelDisliked() {
        this.liked = "-2";
    }

    public String getFilter() {
        return filter;
    }

    /**
     * Expected values match the Filter_* constants in SimpleRequest.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

}
