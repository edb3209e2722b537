/*
 * Response holding a user and a share URL object, which are written to local storage once the
 * response completes successfully. The user is merged into the stored user model only when that
 * model reports a logged-in state. The share URL object is saved as JSON under "share_urls".
 */
package com.garrivex.study.model.api.resp;

import android.content.Context;

import com.garrivex.study.model.api.ShareUrlBean;
import com.garrivex.study.model.api.UserBean;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.prefs.Prefs;

public class ClientLoginResponse extends JsonResponse {
    private UserBean user;
    private ShareUrlBean shareurl;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public ShareUrlBean getShareurl() {
        return shareurl;
    }

    public void setShareurl(ShareUrlBean shareurl) {
        this.shareurl = shareurl;
    }

    @Override
    public void saveOnComplete(Context context) {
        super.saveOnComplete(context);
        if (isSuccess()) {
            // Exceptions from either write are caught and ignored; if the user update throws, the
            // share URL write is skipped.
            try {
                if (getUser() != null) {
                    UserEntityModel model = UserEntityModel.with(context);
                    // A logged-out model is never filled from this response, because only an
                    // existing login is updated.
                    if (model.isLogin()) {
                        model.update(getUser());
                    }
                }

                if (getShareurl() != null) {
                    Prefs.with(context).putIntoJson("share_urls", getShareurl());
                }
            } catch (Exception e) {
            }
        }
    }
}
