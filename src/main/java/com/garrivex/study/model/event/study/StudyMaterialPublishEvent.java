/*
 * Carries the id of the room a material was published in; the id is fixed at construction and has
 * no getter.
 */
package com.garrivex.study.model.event.study;

/**
 * 自习室资料发布成功通知
 */
public class StudyMaterialPublishEvent {
    private final String roomId;

    public StudyMaterialPublishEvent(String roomId) {
        this.roomId = roomId;
    }
}
