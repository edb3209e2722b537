/*
 * Base dialog fragment for the app's dialogs, built on MBaseCompatDialogFragment. It reports -1 as
 * its layout id, forwards the attach and view-created callbacks to the superclass and keeps no
 * state of its own.
 */
package com.garrivex.study.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import dev.droidx.app.ui.fragment.MBaseCompatDialogFragment;

/**
 * To 业务
 */
public class BaseDialogFragment extends MBaseCompatDialogFragment {

    @Override
    public int getLayoutResId() {
        return -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Overrides the superclass theme hook; the window is fetched but no attribute is changed, so
     * the dialog keeps its default styling.
     */
    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        dialog.getWindow();
    }
}
