/*
 * Bottom picker dialog for choosing a duration from two wheels, one for whole hours and one for
 * five-minute steps. Each wheel entry pairs a minute value with its label, so the selected total
 * is the sum of the two chosen entries' values. setInitialMinutes moves wheels built in the
 * constructor, so it only works after construction, and setSelectCallback must be set before
 * confirm. Confirm reports only positive totals and then dismisses.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogStudyRoomSelectPlanDurationBinding;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.widget.dialog.NtDialog;

import java.util.ArrayList;
import java.util.List;

public class StudyRoomSelectPlanDurationDialog extends NtDialog {
    public static final int STYLE_MILD = 0;
    public static final int STYLE_DEPTH = 1;

    /**
     * Hour entries already hold their value in minutes, 0 to 300 in steps of 60. This lets them
     * add directly to the minute entries, which run from 0 to 55 in steps of 5.
     */
    final List<PlanDurationWheelData> wheelHourListData = new ArrayList<>();
    final List<PlanDurationWheelData> wheelMinuteListData = new ArrayList<>();

    DialogStudyRoomSelectPlanDurationBinding dataBinding;
    SelectCallback selectCallback;

    private StudyRoomSelectPlanDurationDialog(Context context) {
        super(context, R.layout.dialog_study_room_select_plan_duration);
        setLayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.BOTTOM);
        setDimAmount(0.3f);
        applyDialogCancelable(true);

        dataBinding = DataBindingUtil.bind(findViewById(R.id.layout_dialog_container));
        dataBinding.tvCancel.setOnClickListener(v -> dismiss());
        dataBinding.tvConfirm.setOnClickListener(v -> onClickSubmit());

        initWheelData();

        dataBinding.layoutWheelHour.setCyclic(false);
        dataBinding.layoutWheelHour.setAdapter(new ArrayWheelAdapter(wheelHourListData));
        dataBinding.layoutWheelHour.setCurrentItem(0);

        dataBinding.layoutWheelMinute.setCyclic(false);
        dataBinding.layoutWheelMinute.setAdapter(new ArrayWheelAdapter(wheelMinuteListData));
        // Index 9 is the 45-minute entry, so an untouched dialog defaults to 0 hours 45 minutes.
        // The size check falls back to index 0 for a shorter list.
        dataBinding.layoutWheelMinute.setCurrentItem(wheelMinuteListData.size() > 9 ? 9 : 0);
    }

    public static StudyRoomSelectPlanDurationDialog from(Activity activity) {
        return new StudyRoomSelectPlanDurationDialog(activity);
    }

    private void initWheelData() {
        wheelHourListData.clear();
        for (int i = 0; i <= 5; i++) {
            wheelHourListData.add(new PlanDurationWheelData(i * 60, i + "小时"));
        }
        wheelMinuteListData.clear();
        for (int i = 0; i <= 11; i++) {
            int min = i * 5;
            wheelMinuteListData.add(new PlanDurationWheelData(min, min + "分"));
        }
    }

    public StudyRoomSelectPlanDurationDialog setInitialMinutes(int minutes) {
        // Matches whole hours and the remainder separately, e.g. 100 selects 1小时 and 40分. A value
        // with no matching entry, such as more than 5 hours or a remainder not divisible by 5 like
        // 47, leaves that wheel where it was.
        int totalHour = (minutes / 60) * 60;
        for (int i = 0; i < wheelHourListData.size(); i++) {
            if (totalHour == wheelHourListData.get(i).minutes) {
                dataBinding.layoutWheelHour.setCurrentItem(i);
                break;
            }
        }
        minutes = minutes % 60;
        for (int i = 0; i < wheelMinuteListData.size(); i++) {
            if (minutes == wheelMinuteListData.get(i).minutes) {
                dataBinding.layoutWheelMinute.setCurrentItem(i);
                break;
            }
        }
        return this;
    }

    public StudyRoomSelectPlanDurationDialog setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
        return this;
    }

    private void onClickSubmit() {
        int minutes = calcSelectMinutes();
        // Zero hours and zero minutes give 0. That shows a toast and keeps the dialog open instead
        // of reporting the value.
        if (minutes <= 0) {
            DakUtil.toast(getContext(), "请选择正确的时间~", 1);
            return;
        }
        if (selectCallback != null) {
            selectCallback.onSelect(minutes);
        }
        dismiss();
    }

    /**
     * The bounds checks skip an out-of-range wheel index, so that wheel contributes 0. The largest
     * possible result is 300 + 55 = 355 minutes.
     */
    private int calcSelectMinutes() {
        int current = dataBinding.layoutWheelHour.getCurrentItem();
        int min = 0;
        if (current >= 0 && current < wheelHourListData.size()) {
            min += wheelHourListData.get(current).minutes;
        }
        current = dataBinding.layoutWheelMinute.getCurrentItem();
        if (current >= 0 && current < wheelMinuteListData.size()) {
            min += wheelMinuteListData.get(current).minutes;
        }
        return min;
    }

    public interface SelectCallback {
        void onSelect(int minutes);
    }

    /**
     * Wheel entry that the picker adapter displays through getPickerViewText.
     */
    public static class PlanDurationWheelData implements IPickerViewData {
        public int minutes;
        public String showText;

        public PlanDurationWheelData(int minutes, String showText) {
            this.minutes = minutes;
            this.showText = showText;
        }

        @Override
        public String getPickerViewText() {
            return showText;
        }
    }
}
