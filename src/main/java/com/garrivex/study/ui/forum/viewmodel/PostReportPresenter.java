/*
 * Sends a post report built from the post id, a filter value and a reason text. The attached
 * view's loading dialog stays up while the request is in flight, and the server's message is
 * toasted when it answers. The request is bound to the presenter's lifecycle, and the callback
 * checks isFinishing before touching the view.
 */
package com.garrivex.study.ui.forum.viewmodel;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.garrivex.study.model.api.req.ReportPostRequest;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.module.api.RetrofitService;

import dev.droidx.app.ui.view.MBaseView;
import dev.droidx.app.ui.viewmodel.SimplePresenter;

public class PostReportPresenter extends SimplePresenter<MBaseView> {

    public PostReportPresenter(Context context, MBaseView view, Lifecycle bindLifecycle) {
        super(context, view, bindLifecycle);
    }

    public void reportPost(String pid,String filter,String reason){
        ReportPostRequest request = new ReportPostRequest();
        request.setPid(pid);
        request.setFilter(filter);
        request.setReason(reason);
        if(getView() != null){
            getView().showLoadingDialog(null);
        }
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request
                        , new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse resp) {
                        // Once finishing, the callback leaves the dialog as it is and shows
                        // nothing; a null response still hides the dialog but skips the toast.
                        if(isFinishing()){
                            return;
                        }

                        if(getView() != null){
                            getView().hideLoadingDialog();
                        }

                        if(resp != null){
                            toast(resp.getMsg());
                        }
                    }
                });
    }
}
