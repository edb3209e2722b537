/*
 * Defines the callbacks a create-room screen must implement, chiefly receiving the list of room
 * tags chosen by the user, plus the loading and error hooks from MBaseView.
 */
package com.garrivex.study.ui.study.contract;

import com.garrivex.study.model.api.StudyCategoryBean;

import dev.droidx.app.ui.view.MBaseView;

import java.util.List;

public class CreateStudyRoomContract {

    public interface View extends MBaseView {

        void onRoomTagSelected(List<StudyCategoryBean> tagSelectedList);

        @Override
        void hideLoadingDialog();

        @Override
        void onNetError(Throwable e);

        @Override
        void showLoadingDialog(String msg);
    }

}
