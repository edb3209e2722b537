/*
 * Gathers room ids to delete; like the other delete requests, addPid ignores null or empty ids and
 * restores the list after setPids(null).
 */
package com.garrivex.study.model.api.req;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

//通过房间id删除房间
public class DelroomRequest extends SimpleUidRequest {
    private List<String> pids = new ArrayList<>();/*	多个	对象数组模型*/

    public void addPid(String pid) {
        if (pids == null) {
            pids = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(pid)) {
            pids.add(pid);
        }
    }

    public void setPids(List<String> pids) {
        this.pids = pids;
    }
}
