/*
 * Holds a mission id and a duration, both stored as strings.
 */
package com.garrivex.study.model.app;

public class PlayVideoMissionProgress {
    private String missionId;
    private String duration;
}
