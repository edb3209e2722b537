/*
 * Minimal BaseActivity subclass that only forwards onCreate, inheriting night mode and playback
 * handling.
 */
package com.garrivex.study.ui.base.activity;

import android.os.Bundle;

class SampleActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
