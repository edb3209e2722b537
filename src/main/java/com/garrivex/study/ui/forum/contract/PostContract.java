/*
 * Declares the view callbacks a screen implements to show loading state, handle network errors,
 * and submit a post report by id, filter and reason.
 */
package com.garrivex.study.ui.forum.contract;

import dev.droidx.app.ui.view.MBaseView;

public interface PostContract {

    interface ReportView extends MBaseView {
        @Override
        void hideLoadingDialog();

        @Override
        void onNetError(Throwable throwable);

        void onReportPost(String pid, String extraFilter, String reReason);

        @Override
        void showLoadingDialog(String message);
    }
}
