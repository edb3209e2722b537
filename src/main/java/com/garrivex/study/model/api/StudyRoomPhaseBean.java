package com.garrivex.study.model.api;

/**
 * A phase tag; the phase filter hands the chosen one on as a category.
 */
public class StudyRoomPhaseBean extends StudyCategoryBean {
}
