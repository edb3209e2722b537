/*
 * Process-wide cache of per-category message timestamp strings stored in Prefs. Each getTs
 * overload maps a page type, plus a subtype for "like" and "review", to one field, loads it from
 * its own Prefs key while the field is null, and returns the cached value afterwards. Unknown
 * types give an empty string. destroyInstance drops the singleton, so the next getInstance starts
 * with empty fields and rereads Prefs.
 */
package com.garrivex.study.ui.main.model;

import android.content.Context;

import com.garrivex.study.module.prefs.Prefs;

/**
 * 单例
 * <p>
 * 消息时间戳
 */
public class MsgTsModel {

    private MsgTsModel(){
    }

    private static MsgTsModel sInstance;

    /**
     * Double-checked creation: the outer null test skips the lock once an instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating one.
     */
    public static MsgTsModel getInstance() {
        if (sInstance == null) {
            synchronized (MsgTsModel.class) {
                if (sInstance == null) {
                    sInstance = new MsgTsModel();
                }
            }
        }
        return sInstance;
    }

    public static void destroyInstance() {
        synchronized (MsgTsModel.class){
            sInstance = null;
        }
    }

    // type='system' (系统)
    private String tsSystem;

    // type='attention' (关注)
    private String tsAttention;

    // type='like' + subtype='thread' (点赞-圈子)
    private String tsLikeThread;

    // type='like' + subtype='question' (点赞-题目)
    private String tsLikeQuestion;

    // type='like' + subtype='material' (点赞-资料)
    private String tsLikeMaterial;

    // type='review' + subtype='thread' (评论-圈子)
    private String tsReviewThread;

    // type='review' + subtype='question' (评论-题目)
    private String tsReviewQuestion;

    // type='review' + subtype='material' (评论-资料)
    private String tsReviewMaterial;


    /**
     * @param ucMsgPagetype ['system' - 系统, 'attention' - 关注 ]
     */
    public String getTs(Context context, String ucMsgPagetype){
        if("attention".equals(ucMsgPagetype)){
            // Null means not yet loaded; if Prefs itself returns null, the read is repeated on the
            // next call.
            if(tsAttention == null){
                tsAttention = Prefs.with(context).getString("ts_typed_msg_attention");
            }
            return tsAttention;
        }

        if("system".equals(ucMsgPagetype)){
            if(tsSystem == null){
                tsSystem = Prefs.with(context).getString("ts_typed_msg_system");
            }
            return tsSystem;
        }

        // Unknown or null page types get an empty string rather than null.
        return "";
    }

    /**
     * @param msgPageType ['like' - 点赞, 'review' - 评论]
     * @param msgPageSubType ['thread' - 圈子 'question' - 刷题, 'material' - 资料]
     */
    public String getTs(Context context, String msgPageType, String msgPageSubType){

        // Matching is case-sensitive; an unknown subtype under "like" or "review" falls through to
        // the empty string at the end.
        if("like".equals(msgPageType)){
            if("thread".equals(msgPageSubType)){
                if(tsLikeThread == null){
                    tsLikeThread = Prefs.with(context).getString("ts_typed_msg_like_thread");
                }
                return tsLikeThread;

            } else if("question".equals(msgPageSubType)){
                if(tsLikeQuestion == null){
                    tsLikeQuestion = Prefs.with(context).getString("ts_typed_msg_like_question");
                }
                return tsLikeQuestion;
            } else if("material".equals(msgPageSubType)){
                if(tsLikeMaterial == null){
                    tsLikeMaterial = Prefs.with(context).getString("ts_typed_msg_like_material");
                }
                return tsLikeMaterial;
            }

        }else if("review".equals(msgPageType)){
            if("thread".equals(msgPageSubType)){
                if(tsReviewThread == null){
                    tsReviewThread = Prefs.with(context).getString("ts_typed_msg_review_thread");
                }
                return tsReviewThread;

            } else if("question".equals(msgPageSubType)){
                if(tsReviewQuestion == null){
                    tsReviewQuestion = Prefs.with(context).getString("ts_typed_msg_review_question");
                }
                return tsReviewQuestion;
            } else if("material".equals(msgPageSubType)){
                if(tsReviewMaterial == null){
                    tsReviewMaterial = Prefs.with(context).getString("ts_typed_msg_review_material");
                }
                return tsReviewMaterial;
            }
        }
        return "";
    }
}
