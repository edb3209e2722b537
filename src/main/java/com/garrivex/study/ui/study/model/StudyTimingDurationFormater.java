/*
 * Turns a count of seconds into a zero-padded hours:minutes:seconds string.
 */
package com.garrivex.study.ui.study.model;

/**
 * 格式化学习时间格式化模型
 */
public class StudyTimingDurationFormater {

    public static final String DURATION_FORMAT = "%02d:%02d:%02d";

    /**
     * For example, 3725 gives 01:02:05. Hours do not wrap at 24, so 90000 gives 25:00:00.
     */
    public static String formatDurationHMS(long durationSeconds) {
        int hours = (int) (durationSeconds / 3600);
        int minutes = (int) ((durationSeconds % 3600) / 60);
        int seconds = (int) (durationSeconds % 60);
        return String.format(DURATION_FORMAT, hours, minutes, seconds);
    }

}
