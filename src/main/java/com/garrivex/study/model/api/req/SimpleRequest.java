/*
 * Shared base whose action is the class's simple name, lowercased, with "request" removed. The
 * Filter constants are shared filter values, and onPreExecute is an empty hook that overrides must
 * chain to.
 */
package com.garrivex.study.model.api.req;

import android.content.Context;

import androidx.annotation.CallSuper;

//基础请求接口模型，action由类名生成
public class SimpleRequest extends JsonRequest {

    public static final String Filter_room = "room";
    public static final String Filter_user = "user";
    public static final String Filter_question = "question";
    public static final String Filter_material = "material";
    public static final String Filter_thread = "thread";
    public static final String Filter_question_review = "question_review";
    public static final String Filter_material_review = "material_review";
    public static final String Filter_thread_review = "thread_review";//主题评论

    @CallSuper
    @Override
    public void onPreExecute(Context context) {
    }

    @Override
    public String getAction() {
        // Lowercases first, then removes every "request", e.g. AttentionUserRequest becomes
        // attentionuser.
        return getClass().getSimpleName().toLowerCase().replace("request", "");
    }
}
