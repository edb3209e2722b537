/*
 * Keeps the app-wide IM login state and performs login through the message manager. login asks
 * AbsIMMessageMgr whether it uses JIM; if so, it signs in with the user's ID and password, records
 * the outcome in a flag that hasLogin reads, sets the profile on success, and reports to the
 * optional callback.
 */
package dev.droidx.app.module.im.model;

import android.content.Context;

import dev.droidx.app.module.im.bean.LoginInfo;
import dev.droidx.app.module.im.mgr.AbsIMMessageMgr;
import dev.droidx.kit.bundle.callback.IStandardDataCallback;

public class IMUcenterModel {

    private static volatile IMUcenterModel sInstance = null;

    /**
     * The first caller's context fixes the stored application context; later ctx arguments are
     * ignored.
     */
    public static IMUcenterModel instance(Context ctx){
        if(sInstance == null){
            synchronized (IMUcenterModel.class){
                if(sInstance == null){
                    sInstance = new IMUcenterModel(ctx);
                }
            }
        }
        return sInstance;
    }

    private IMUcenterModel(Context ctx){
        // Holding only the application context keeps the singleton from retaining an Activity.
        this.appContext = ctx.getApplicationContext();
    }

    /**
     * Stays false until a JIM login succeeds; a later failed login resets it.
     */
    boolean mLoginSuccess = false;

    public boolean hasLogin(){
        return mLoginSuccess;
    }

    Context appContext;

    public void login(LoginInfo loginInfo, IStandardDataCallback<Object> callback){
        AbsIMMessageMgr mgr = AbsIMMessageMgr.instance(this.appContext);
        boolean jim = mgr.implWithJIM();
        if(jim){
            mgr.initializeWithPassword(loginInfo.userID, loginInfo.userPassword, new AbsIMMessageMgr.Callback() {
                @Override
                public void onError(int code, String info) {
                    mLoginSuccess = false;
                    if(callback != null){
                        callback.onError(code, info);
                    }
                }

                @Override
                public void onSuccess(Object... args) {
                    mLoginSuccess = true;
                    // The profile is set before the caller is notified of completion.
                    mgr.setSelfProfile(loginInfo.userName, loginInfo.userAvatar);
                    if (callback != null){
                        callback.onComplete(null);
                    }
                }
            });
        }else {
            if(callback != null) {
                // With no JIM backend, no login is attempted and the login flag keeps its previous
                // value.
                callback.onError(-1, "无法登录");
            }
        }
    }
}
