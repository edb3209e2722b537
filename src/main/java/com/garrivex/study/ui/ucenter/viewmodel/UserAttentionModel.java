/*
 * Wraps three follow-related server calls about another user given by ouid: follow, unfollow, and
 * a query of whether the current user already follows them. Each call first checks the login flag
 * in Prefs. When logged out, follow and unfollow also open the login screen, and all three report
 * error code -1 without sending anything. Otherwise the request is posted through RetrofitService,
 * and the reply is mapped to the callback as success, the server message, or the net_error string
 * when that message is empty or the reply is null. Every failure uses code -1, and a null callback
 * is ignored.
 */
package com.garrivex.study.ui.ucenter.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.garrivex.study.R;
import com.garrivex.study.model.api.req.AttentionUserRequest;
import com.garrivex.study.model.api.req.CancelAttentionUserRequest;
import com.garrivex.study.model.api.req.IsUserAttentionRequest;
import com.garrivex.study.model.api.resp.IsUserAttentionResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;

import dev.droidx.kit.bundle.callback.IStandardDataCallback;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;

/**
 * @describe 用户关注
 */
public class UserAttentionModel {

    /**
     * Success reaches callback.onComplete() with no data; any failure reaches onError(-1, msg).
     */
    public void doRequestAttention(final Activity activity, String ouid, IStandardDataCallback2 callback) {
        if (!Prefs.with(activity).isUserLogin()) {
            UcenterLoginActivity.startLogin(activity);
            // The failure is still reported after opening the login screen, so the caller learns
            // the follow did not happen.
            notifyAttentionFailed(callback, -1, "未登录");
            return;
        }
        AttentionUserRequest req = new AttentionUserRequest();
        req.setOuid(ouid);
        RetrofitService.with(activity)
                .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse resp) {
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                notifyAttentionComplete(callback);
                            } else {
                                String errmsg = resp.getMsg();
                                // An empty server message falls back to the localized network
                                // error, so the callback always gets readable text.
                                errmsg = TextUtils.isEmpty(errmsg) ? activity.getString(R.string.net_error) : errmsg;
                                notifyAttentionFailed(callback, -1, errmsg);
                            }
                        } else {
                            // A null reply is treated the same as a network error.
                            String errmsg = activity.getString(R.string.net_error);
                            notifyAttentionFailed(callback, -1, errmsg);
                        }
                    }
                });
    }

    /**
     * Same flow as doRequestAttention, but sends the cancel request; results go through the same
     * completion and failure helpers.
     */
    public void doRequestCancelAttention(final Activity activity, String ouid, IStandardDataCallback2 callback) {
        if (!Prefs.with(activity).isUserLogin()) {
            UcenterLoginActivity.startLogin(activity);
            notifyAttentionFailed(callback, -1, "未登录");
            return;
        }
        CancelAttentionUserRequest req = new CancelAttentionUserRequest();
        req.setOuid(ouid);
        RetrofitService.with(activity)
                .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse resp) {
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                notifyAttentionComplete(callback);
                            } else {
                                String errmsg = resp.getMsg();
                                errmsg = TextUtils.isEmpty(errmsg) ? activity.getString(R.string.net_error) : errmsg;
                                notifyAttentionFailed(callback, -1, errmsg);
                            }
                        } else {
                            String errmsg = activity.getString(R.string.net_error);
                            notifyAttentionFailed(callback, -1, errmsg);
                        }
                    }
                });
    }

    /**
     * Null-safe dispatch shared by follow and unfollow.
     */
    private void notifyAttentionComplete(IStandardDataCallback2 callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    private void notifyAttentionFailed(IStandardDataCallback2 callback, int errcode, String msg) {
        if (callback != null) {
            callback.onError(errcode, msg);
        }
    }

    /**
     * Unlike follow and unfollow, a logged-out user is not sent to the login screen here; the
     * query just fails with -1.
     */
    public void doRequestIsAttention(final Activity activity, String ouid, IStandardDataCallback<Boolean> callback) {
        if (!Prefs.with(activity).isUserLogin()) {
            notifyIsAttentionFailed(callback, -1, "未登录");
            return;
        }
        IsUserAttentionRequest req = new IsUserAttentionRequest();
        req.setOuid(ouid);
        RetrofitService.with(activity)
                .postJsonRequest(req, new RetrofitService.DataCallback<IsUserAttentionResponse>() {
                    @Override
                    public void onComplete(IsUserAttentionResponse resp) {
                        if (resp != null) {
                            if (resp.isSuccess()) {
                                // Only the exact string "1" counts as following; any other value,
                                // including null, yields false.
                                boolean is = TextUtils.equals("1", resp.getIsattention());
                                notifyIsAttentionComplete(callback, is);
                            } else {
                                String errmsg = resp.getMsg();
                                errmsg = TextUtils.isEmpty(errmsg) ? activity.getString(R.string.net_error) : errmsg;
                                notifyIsAttentionFailed(callback, -1, errmsg);
                            }
                        } else {
                            String errmsg = activity.getString(R.string.net_error);
                            notifyIsAttentionFailed(callback, -1, errmsg);
                        }
                    }
                });
    }

    /**
     * Null-safe dispatch of the query result.
     */
    private void notifyIsAttentionComplete(IStandardDataCallback<Boolean> callback, boolean is) {
        if (callback != null) {
            callback.onComplete(is);
        }
    }

    private void notifyIsAttentionFailed(IStandardDataCallback<Boolean> callback, int errcode, String msg) {
        if (callback != null) {
            callback.onError(errcode, msg);
        }
    }
}
