/*
 * Centered, cancelable message dialog that explains the two focus styles by showing an
 * HTML-formatted string resource in its text view.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogStudyRoomPlanStyleTipBinding;

import dev.droidx.widget.dialog.NtDialog;

public class StudyRoomPlanStyleTipDialog extends NtDialog {
    public static StudyRoomPlanStyleTipDialog from(Activity activity) {
        return new StudyRoomPlanStyleTipDialog(activity);
    }

    DialogStudyRoomPlanStyleTipBinding dataBinding;

    /**
     * Private, so instances come only through from(Activity).
     */
    private StudyRoomPlanStyleTipDialog(Context context) {
        super(context, R.layout.dialog_study_room_plan_style_tip);
        setLayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.CENTER);
        setDimAmount(0.3f);
        applyDialogCancelable(true);

        dataBinding = DataBindingUtil.bind(findViewById(R.id.layout_dialog_container));
        // Any failure while loading or parsing the resource is swallowed. The dialog still opens,
        // with the text view left as the layout defines it.
        try {
            String text = context.getResources().getString(R.string.study_room_plan_style_tip);
            dataBinding.textViewMsg.setText(Html.fromHtml(text));
        } catch (Exception e) {
        }
    }
}
