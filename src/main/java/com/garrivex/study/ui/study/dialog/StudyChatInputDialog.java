/*
 * Shows a text input dialog anchored to the bottom of the screen. It opens the soft keyboard on
 * its editor and, on submit, passes the typed text to an optional OnReviewInputListener before
 * dismissing. Instances come only from from(), and the listener is set through the chainable
 * setter. onCreate then stretches the window across the bottom of the screen.
 */
package com.garrivex.study.ui.study.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogStudyChatInputBinding;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtDialog;

public class StudyChatInputDialog extends NtDialog {
    DialogStudyChatInputBinding dataBinding;
    OnReviewInputListener reviewInputListener;

    public interface OnReviewInputListener {
        public void onReviewReady(String review);
    }

    public static StudyChatInputDialog from(Context context) {
        return new StudyChatInputDialog(context);
    }

    private StudyChatInputDialog(Context context) {
        super(context, R.layout.dialog_study_chat_input);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        getWindow();

        // Binding starts from the container view found in the dialog layout given to the super
        // constructor. The editor and submit views below are reached through this binding.
        dataBinding = DataBindingUtil.bind(findViewById(R.id.layout_dialog_container));

        dataBinding.editorReview.setTextWatcherOnce(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Asks for the keyboard as soon as the dialog is built, aimed at the review editor.
        DakUtil.showSoftInputFromWindow(context, dataBinding.editorReview);

        dataBinding.tvSubmit.setOnClickListener(view -> onClickSubmit());
    }

    /**
     * Returns this so the setter can be chained directly after from().
     */
    public StudyChatInputDialog setOnReviewInputListener(OnReviewInputListener inputListener) {
        this.reviewInputListener = inputListener;
        return this;
    }

    /**
     * The text goes out as it is, possibly empty. The dialog closes whether or not a listener is
     * set.
     */
    private void onClickSubmit() {
        if(reviewInputListener != null) {
            reviewInputListener.onReviewReady(dataBinding.editorReview.getText().toString());
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Full width, content height, bottom gravity and no dimming make the input sit like a
            // bar. Always-visible plus adjust-resize keep the keyboard open and resize the window
            // so the bar stays above it. Any exception here leaves the default window settings.
            if(getWindow() != null) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                params.dimAmount = 0.0f;
                getWindow().setAttributes(params);

                if(getWindow() != null) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        } catch (Exception e) {
        }
    }
}
