/*
 * Tells the GhostFragmentHolder base which fragment to create for an AppCompatActivity and under
 * which tag, so PublishCaptureHelper can reach one fragment that starts activities for a result.
 */
package com.garrivex.study.ui.publish.fragment.ghost;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import dev.droidx.kit.bundle.fragment.GhostFragmentHolder;

public class MediaPickerGhostFragmentHolder extends GhostFragmentHolder<MediaPickerGhostFragment> {

    private static final String TAG = "MediaPickerFragment";

    public MediaPickerGhostFragmentHolder(@NonNull AppCompatActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public MediaPickerGhostFragment createGhostFragment() {
        return new MediaPickerGhostFragment();
    }

    @NonNull
    @Override
    public String getFragmentTag() {
        // Evaluates to "fgg_MediaPickerFragment", the tag this holder's fragment goes by.
        return "fgg" + "_" + TAG;
    }
}
