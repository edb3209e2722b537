/*
 * Test screen with buttons for creating and destroying a room and a chat room. All four buttons go
 * to onClickTIMView, which reads the clicked view's id.
 */
package com.garrivex.study.ui.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityTestStudyRoomOptsBinding;
import com.garrivex.study.ui.base.activity.BaseActivity;

import dev.droidx.widget.view.ViewClickBinder;

public class StudyRoomOptsActivity extends BaseActivity {

    private ActivityTestStudyRoomOptsBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_test_study_room_opts);

        if (getSupportActionBar() != null) {
            // The up arrow is enabled only when the theme provides an action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ViewClickBinder.bindClick(view -> onClickTIMView(view), dataBinding.tvCreateRoom, dataBinding.tvDestroyRoom, dataBinding.tvCreateChatroom, dataBinding.tvDestroyChatroom);
    }

    private void onClickTIMView(View view) {
        view.getId();
    }
}
