/*
 * Builds a prompt dialog whose body is the room-notice editing layout, then narrows it by giving
 * the prompt container 32 dp margins on both sides.
 */
package com.garrivex.study.ui.study.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garrivex.study.R;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtPromptDialog;

public class StudyEditRoomNoticeDialog extends NtPromptDialog {
    public StudyEditRoomNoticeDialog(Context context) {
        super(context);

        try {
            setCustomView(R.layout.dialog_study_edit_room_notice);

            View containerView = findViewById(R.id.layout_prompt_dialog_container);
            if (containerView != null && containerView.getLayoutParams() != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                        containerView.getLayoutParams();
                // The right margin copies the left one so the container sits centred. The cast
                // expects margin-capable layout params, and any exception is swallowed, which
                // leaves the default layout.
                layoutParams.leftMargin = DakUtil.dpToPx(context, 32);
                layoutParams.rightMargin = layoutParams.leftMargin;
                containerView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
        }
    }
}
