/*
 * Groups the view interfaces used by the study room screen. One interface covers switching,
 * showing and hiding child fragments by tag and leaving the room. A second lets a component be
 * told before the room exits, and a third receives the result of an enter-plan request.
 */
package com.garrivex.study.ui.study.contract;

import com.garrivex.study.ui.study.model.StudyRoomEnterPlanBean;

import dev.droidx.app.ui.view.MBaseView;

public class StudyRoomContract {

    public interface View extends MBaseView {

        void changeFragmentByTag(String tag);

        void showFragmentByTag(String tag);

        void hideFragmentByTag(String tag);

        void exitStudyRoom();

        @Override
        void hideLoadingDialog();

        @Override
        void onNetError(Throwable e);

        @Override
        void showLoadingDialog(String msg);
    }


    /**
     * Implemented by parts of the room that need warning through onWillExitRoom before the room
     * closes.
     */
    public interface StudyRoomLifeObserver extends MBaseView {

        void onWillExitRoom();

        @Override
        void hideLoadingDialog();

        @Override
        void onNetError(Throwable e);

        @Override
        void showLoadingDialog(String msg);
    }

    /**
     * Unlike the other interfaces this one does not extend MBaseView, so an implementer needs only
     * the single result method.
     */
    public interface EnterPlanCallback{

        void onEnterPlanResult(StudyRoomEnterPlanBean studyRoomEnterPlanBean);

    }

}
