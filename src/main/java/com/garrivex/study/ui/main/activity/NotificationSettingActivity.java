/*
 * Settings screen with one switch for the study do-not-disturb notification option. The switch
 * starts from the value stored in Prefs. Each toggle writes the new value back to Prefs first and
 * only then calls JIMEventCenter.updateSwitchNtfStudyNoDisturb.
 */
package com.garrivex.study.ui.main.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityMainNotificationSettingBinding;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;

import dev.droidx.app.module.jim.event.JIMEventCenter;
import dev.droidx.widget.view.MdSwitch;

/**
 *  App通知设置
 *
 */
public class NotificationSettingActivity extends BaseActivity {

    private ActivityMainNotificationSettingBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_notification_setting);

        // The action bar can be absent, so it is checked before the title and the up button are
        // set.
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle("通知");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // 自习免打扰
        dataBinding.switchStudyNoDisturb.setChecked(Prefs.with(context()).getSwitchNtfStudyNoDisturb());
        // The listener is attached after the initial setChecked, so loading the saved value cannot
        // trigger a write back to Prefs.
        dataBinding.switchStudyNoDisturb.setOncheckListener(new MdSwitch.OnCheckListener() {
            @Override
            public void onCheck(MdSwitch mdSwitch, boolean b) {
                Prefs.with(context()).setSwitchNtfStudyNoDisturb(b);
                JIMEventCenter.instance().updateSwitchNtfStudyNoDisturb();
            }
        });
    }
}
