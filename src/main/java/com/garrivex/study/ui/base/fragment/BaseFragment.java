/*
 * Base fragment for the app's screens, built on MBaseCompatFragment. Its added behaviour is in
 * onPause, which halts the shared TxvPlayManager player whenever the fragment pauses. The
 * back-press and network-error hooks add nothing here and are left for subclasses.
 */
package com.garrivex.study.ui.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tencent.liteav.txplay.txvod.TxvPlayManager;

import dev.droidx.app.ui.fragment.MBaseCompatFragment;

/**
 * To 业务
 */
public class BaseFragment extends MBaseCompatFragment {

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

    @Override
    public void onPause() {
        super.onPause();

        // A playing video is paused, while one still preparing is stopped instead; any exception
        // from the player is ignored, so onPause never throws from here.
        try {
            if (TxvPlayManager.obtain().isPlaying()) {
                TxvPlayManager.obtain().pause();
            }else if (TxvPlayManager.obtain().isPlayerPreparing()) {
                TxvPlayManager.obtain().stop();
            }
        }catch (Exception e) {
        }
    }

    public void handleBackPressed() {

    }

    @Override
    public void onNetError(Throwable e) {
        super.onNetError(e);
    }
}
