/*
 * Bottom picker dialog with a single wheel offering the mild and depth focus styles. The
 * constructor builds the wheel and an index-to-style map. On confirm, the current wheel index is
 * translated through that map and reported to the callback set by setSelectCallback. The dialog
 * then dismisses whether or not anything was reported.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogStudyRoomSelectPlanStyleBinding;

import dev.droidx.widget.dialog.NtDialog;

import java.util.ArrayList;
import java.util.List;

public class StudyRoomSelectPlanStyleDialog extends NtDialog {
    public static final int STYLE_MILD = 0;
    public static final int STYLE_DEPTH = 1;

    /**
     * Maps wheel index to style value. The mapping is identity here (0→0, 1→1), so the wheel order
     * must stay mild then depth to match STYLE_MILD and STYLE_DEPTH.
     */
    final SparseArrayCompat<Integer> styleMap = new SparseArrayCompat<>();

    SelectCallback selectCallback;
    DialogStudyRoomSelectPlanStyleBinding dataBinding;

    private StudyRoomSelectPlanStyleDialog(Context context) {
        super(context, R.layout.dialog_study_room_select_plan_style);
        setLayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
        setDimAmount(0.3f);
        applyDialogCancelable(true);

        dataBinding = DataBindingUtil.bind(findViewById(R.id.layout_dialog_container));
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        dataBinding.tvConfirm.setOnClickListener(v -> onClickSubmit());

        styleMap.clear();
        styleMap.put(0, 0);
        styleMap.put(1, 1);

        dataBinding.layoutWheel.setCyclic(false);
        List<String> listData = new ArrayList<>();
        listData.add("轻度模式");
        listData.add("深度模式");
        dataBinding.layoutWheel.setAdapter(new ArrayWheelAdapter(listData));
        // The style constant doubles as the wheel index, so the wheel always opens on the mild
        // entry.
        dataBinding.layoutWheel.setCurrentItem(STYLE_MILD);
    }

    public static StudyRoomSelectPlanStyleDialog from(Activity activity) {
        return new StudyRoomSelectPlanStyleDialog(activity);
    }

    public StudyRoomSelectPlanStyleDialog setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
        return this;
    }

    private void onClickSubmit() {
        if (selectCallback != null) {
            int currentIndex = dataBinding.layoutWheel.getCurrentItem();
            // An index without a map entry returns null, and no style is reported.
            Integer style = styleMap.get(currentIndex);
            if (null != style) {
                selectCallback.onSelect(style);
            }
        }
        dismiss();
    }

    public interface SelectCallback {
        void onSelect(int style);
    }
}
