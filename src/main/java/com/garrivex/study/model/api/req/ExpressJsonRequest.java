/*
 * Base for requests that state an HTTP method and URL path rather than an action string.
 * handlePreExecute simply forwards to onPreExecute. Each apiMethodOf check calls equals on the
 * constant, so a null from getApiMethod makes all three return false. hasPostBody is true unless a
 * subclass overrides it.
 */
package com.garrivex.study.model.api.req;

import android.content.Context;

/**
 * @description 请求方法是新接口的统一方式：method + url
 */

public abstract class ExpressJsonRequest {
//    使用的HTTP请求方式： GET、POST、PUT

    public static final String Method_get = "GET";
    public static final String Method_post = "POST";
    public static final String Method_put = "PUT";

    public static final int Request_cursor_start = 1;


    //请求方法(GET,POST,PUT)
    public abstract String getApiMethod();

    //URL path(/xxx/xxx)
    public abstract String getApiUrlPath();

    public void handlePreExecute(Context context) {
        onPreExecute(context);
    }

    public boolean apiMethodOfGet() {
        return Method_get.equals(getApiMethod());
    }

    public boolean apiMethodOfPost() {
        return Method_post.equals(getApiMethod());
    }

    public boolean apiMethodOfPut() {
        return Method_put.equals(getApiMethod());
    }

    public boolean hasPostBody() {
        return true;
    }

    public abstract void onPreExecute(Context context);
}
