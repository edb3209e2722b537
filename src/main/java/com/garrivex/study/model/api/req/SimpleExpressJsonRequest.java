/*
 * Default ExpressJsonRequest base that sends POST and can build its URL path from the class name.
 */
package com.garrivex.study.model.api.req;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

public abstract class SimpleExpressJsonRequest extends ExpressJsonRequest {
    protected static final int S_limit_default = 20;
    private static final String Separator_slash = "/";

    //由类名生成URL path，如 FooBarRequest -> /foo/bar
    protected String generateUrlPathByClassName() {
        try {
            // Every "Request" and "request" substring is removed, not only a suffix; if nothing
            // remains, or anything throws, the method returns null.
            String s = getClass().getSimpleName().replace("Request", "").replace("request", "");
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(s)) {
                char ch;
                for (int i = 0; i < s.length(); i++) {
                    ch = s.charAt(i);
                    // Each capital starts a new segment, so a leading lowercase letter gets no
                    // slash: fooBarRequest gives foo/bar.
                    if (Character.isUpperCase(ch))
                        sb.append(Separator_slash);
                    sb.append(Character.toLowerCase(ch));
                }

                return sb.toString();
            }
        } catch (Exception e) {
        }

        return null;
    }

    @Override
    public String getApiMethod() {
        return Method_post;
    }

    @CallSuper
    @Override
    public void onPreExecute(Context context) {

    }
}
