package com.garrivex.study.model.api.resp;

import android.content.Context;

/**
 * Base of the responses of the method + path requests (RetrofitService.expressJsonRequest).
 */
public class ExpressJsonResponse extends JsonResponse {

    public void preproccessOnSuccess(Context context) {
    }

    public void saveOnSuccess(Context context) {
        saveOnComplete(context);
    }
}
