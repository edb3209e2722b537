/*
 * Pairs one phase with its sub-phase list; getChild returns null if the list was never filled.
 */
package com.garrivex.study.model.api;

import java.util.List;

/**
 * A study phase with its sub-phases.
 */
public class StudyRoomPhaseItem {
    private StudyRoomPhaseBean base;
    private List<StudyRoomPhaseBean> child;

    public StudyRoomPhaseBean getBase() {
        return base;
    }

    public List<StudyRoomPhaseBean> getChild() {
        return child;
    }
}
