/*
 * Built only through with(), which calls the private constructor that inflates the layout and
 * wires both buttons. setOnDialogListener can be chained afterwards, because the listener is read
 * only when a button is tapped.
 */
package com.garrivex.study.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.garrivex.study.R;

import dev.droidx.widget.dialog.NtDialog;

/**
 * Privacy consent asked on the first start. It cannot be dismissed without an answer; either
 * button closes it and reports the choice to the listener.
 */
public class SplashGrantServiceDialog extends NtDialog {

    OnDialogListener onDialogListener;

    private SplashGrantServiceDialog(Context context) {
        super(context, R.layout.dialog_splash_grant_service);
        setLayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        setDimAmount(0.3f);
        // Not cancelable, so the two buttons are the way out.
        applyDialogCancelable(false);

        // Each button dismisses before it calls the listener, so the dialog is already closed
        // whatever the listener does; with no listener it just closes.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onClickCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onClickConfirm();
            }
        });
    }

    public static SplashGrantServiceDialog with(Context context) {
        return new SplashGrantServiceDialog(context);
    }

    /**
     * Returns this so it chains after with().
     */
    public SplashGrantServiceDialog setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
        return this;
    }

    public interface OnDialogListener {

        void onClickCancel();

        void onClickConfirm();
    }
}
