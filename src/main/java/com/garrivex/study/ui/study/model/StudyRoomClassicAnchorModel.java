/*
 * Looks up an anchor by seat number in the anchor list of the view model attached to it. Create it
 * with obtain, then attach a view model before querying. Until then, every lookup finds nothing.
 */
package com.garrivex.study.ui.study.model;

import com.garrivex.study.model.api.StudyRoomAnchorBean;
import com.garrivex.study.ui.study.viewmodel.StudyRoomViewModel;

/**
 * 经典模式视频插入模型
 */
public class StudyRoomClassicAnchorModel {

    StudyRoomViewModel studyRoomViewModel;

    public static StudyRoomClassicAnchorModel obtain() {
        return new StudyRoomClassicAnchorModel();
    }

    private StudyRoomClassicAnchorModel() {
    }

    public void attach(StudyRoomViewModel viewModel) {
        this.studyRoomViewModel = viewModel;
    }

    /**
     * Scans the list in order and returns the first non-null anchor whose seat id matches. It
     * returns null when no view model is attached or no seat matches.
     */
    public StudyRoomAnchorBean getAnchor(int seat) {
        if (studyRoomViewModel == null) {
            return null;
        }
        for (StudyRoomAnchorBean item : studyRoomViewModel.roomAnchorList) {
            if (item != null) {
                if (item.getSeatid() == seat) {
                    return item;
                }
            }
        }
        return null;
    }

    public boolean hasAnchor(int seat) {
        return getAnchor(seat) != null;
    }
}
