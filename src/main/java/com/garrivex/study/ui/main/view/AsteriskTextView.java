package com.garrivex.study.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form label that can mark its field as required with a red asterisk before the text.
 */
public class AsteriskTextView extends AppCompatTextView {
    private static final String ASTERISK = "*";

    private boolean mAsteriskApplied;

    public AsteriskTextView(Context context) {
        super(context);
    }

    public AsteriskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts a red "*" before the current text; calling it again changes nothing.
     */
    public void applyAsteriskStyle() {
        if (mAsteriskApplied) {
            return;
        }
        mAsteriskApplied = true;
        SpannableStringBuilder text = new SpannableStringBuilder(ASTERISK).append(getText());
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, ASTERISK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
