/*
 * Defines the callbacks a host screen implements to receive a rule link and show or hide a loading
 * dialog.
 */
package com.garrivex.study.ui.wallet.contract;

import dev.droidx.app.ui.view.MBaseView;

public class ProfitsDisplayContract {

    public interface ProfitsDisplayView extends MBaseView {

        void onReceiveRuleUrl(String url);

        @Override
        void showLoadingDialog(String message);

        @Override
        void hideLoadingDialog();
    }

}
