package com.garrivex.study.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.garrivex.study.R;

import dev.droidx.widget.view.ColorfyImageView;

/**
 * A ColorfyImageView tinted in the app's accent colour while selected (a liked or chosen icon).
 */
public class ThemeSelColorfyImageView extends ColorfyImageView {

    public ThemeSelColorfyImageView(Context context) {
        this(context, null);
    }

    public ThemeSelColorfyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySelectedColorfyFilter(ContextCompat.getColor(context, R.color.colorAccent));
    }
}
