/*
 * Declares what a recording progress view supports: duration bounds in seconds, progress,
 * selecting or deleting the last entry, and colors given as color resource ids.
 */
package com.garrivex.study.ui.publish.view;

import androidx.annotation.ColorRes;

public interface IRecordProgressView {
    void setMinDuration(int second);
    void setMaxDuration(int second);
    void setProgress(int duration);
    void selectLast();
    void deleteLast();

    void setNormalColor(@ColorRes int colorId);
    void setDeleteColor(@ColorRes int colorId);
    void setSpaceColor(@ColorRes int colorId);
}
