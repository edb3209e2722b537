/*
 * Bottom-sheet dialog fragment where the user sets up a study session: a focus style, a duration
 * in minutes and a short plan text. Taps on the style, tip and duration rows open the matching
 * picker or tip dialogs, whose callbacks write back into studyStyle and durationMinutes and
 * refresh the labels. On confirm, the values are copied into planBean and handed to the parent
 * fragment if it implements the enter-plan callback, and the dialog closes either way. Every exit
 * path here uses dismissAllowingStateLoss.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyRoomEnterPlanBinding;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.study.contract.StudyRoomContract;
import com.garrivex.study.ui.study.model.StudyRoomEnterPlanBean;

import dev.droidx.app.ui.helper.EditorInputLengthWatcher;
import dev.droidx.widget.view.ViewClickBinder;

public class StudyRoomEnterPlanDialogFragment extends BaseDialogFragment {
    public static final String TAG = "StudyRoomEnterPlanDialogFragment";

    public static final int STYLE_MILD = 0;
    public static final int STYLE_DEPTH = 1;

    /**
     * Current style, either STYLE_MILD or STYLE_DEPTH. These values equal the style picker's
     * constants (0 and 1), so the picker's result can be compared with them directly.
     */
    int studyStyle = StudyRoomEnterPlanDialogFragment.STYLE_MILD;

    /**
     * 专注时长
     */
    int durationMinutes = 45;

    /**
     * Reused across confirms: each confirm overwrites plan time and target on this same instance
     * before passing it on.
     */
    final StudyRoomEnterPlanBean planBean = new StudyRoomEnterPlanBean();

    BottomSheetBehavior bottomSheetBehavior;
    DialogFragmentStudyRoomEnterPlanBinding dataBinding;
    StudyRoomContract.EnterPlanCallback callback;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_room_enter_plan;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();
        dataBinding = DataBindingUtil.bind(view);
        if (null == dataBinding) {
            return;
        }

        // Opens the sheet at once. The callback below treats a collapsed or hidden sheet as a
        // dismiss, so dragging the sheet down closes the whole dialog.
        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState || BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        updateViewForStudyStyle();
        updateViewForDuration();

        // Tapping the dimmed area around the content dismisses. The empty listener on the content
        // makes it clickable, so taps inside are consumed there and don't fall through to the
        // container.
        dataBinding.layoutDialogContainer.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        dataBinding.layoutDialogContent.setOnClickListener(v -> {
        });
        dataBinding.toolbarClose.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // The four remaining tap targets share one handler that dispatches on view id.
        ViewClickBinder.bindClick(v -> onClickView(v), dataBinding.layoutStudyStyle, dataBinding.ivStudyStyleTip, dataBinding.layoutStudyDuration, dataBinding.tvConfirm);

        //计划信息输入监听
        new EditorInputLengthWatcher().addWatcher2(dataBinding.editPlan, dataBinding.tvPlanLengthTip, 10);
    }

    private void updateViewForStudyStyle() {
        if (studyStyle == STYLE_MILD) {
            dataBinding.tvStudyStyle.setText("轻度模式");
        } else if (STYLE_DEPTH == studyStyle) {
            dataBinding.tvStudyStyle.setText("深度模式");
        }
    }

    private void updateViewForDuration() {
        int hour = durationMinutes / 60;
        int minutes = durationMinutes % 60;
        // Splits total minutes into hours and remainder. For example, the default 45 shows as
        // 0小时45分钟 and 100 shows as 1小时40分钟.
        dataBinding.tvStudyDuration.setText(String.format("%d小时%d分钟", hour, minutes));
    }

    private void onClickView(View v) {
        int vid = -1;
        if (null != v) {
            vid = v.getId();
        }
        // The style picker is not given the current style. A value other than the two known styles
        // leaves studyStyle unchanged, but the label is still refreshed.
        if (dataBinding.layoutStudyStyle.getId() == vid) {
            StudyRoomSelectPlanStyleDialog.from(getActivity())
                    .setSelectCallback(new StudyRoomSelectPlanStyleDialog.SelectCallback() {
                        @Override
                        public void onSelect(int style) {
                            if (style == STYLE_MILD) {
                                studyStyle = STYLE_MILD;
                            } else if (STYLE_DEPTH == style) {
                                studyStyle = STYLE_DEPTH;
                            }
                            updateViewForStudyStyle();
                        }
                    })
                    .show();
        } else if (dataBinding.ivStudyStyleTip.getId() == vid) {
            StudyRoomPlanStyleTipDialog.from(getActivity()).show();
        } else if (dataBinding.layoutStudyDuration.getId() == vid) {
            // The duration picker is preset from the current minutes. Non-positive results are
            // ignored here, although the picker itself already refuses a zero total.
            StudyRoomSelectPlanDurationDialog.from(getActivity())
                    .setInitialMinutes(durationMinutes)
                    .setSelectCallback(new StudyRoomSelectPlanDurationDialog.SelectCallback() {
                        @Override
                        public void onSelect(int minutes) {
                            if (minutes <= 0) {
                                return;
                            }
                            durationMinutes = minutes;
                            updateViewForDuration();
                        }
                    })
                    .show();
        } else if (dataBinding.tvConfirm.getId() == vid) {
            // Without a parent that implements the callback, confirm only closes the dialog and
            // the entered plan is dropped. Plan time is sent as a decimal string, e.g. "45".
            ensureCallback();
            if (null != callback) {
                planBean.setPlantime("" + durationMinutes);
                planBean.setTarget(dataBinding.editPlan.getText().toString());
                callback.onEnterPlanResult(planBean);
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Resolves the callback lazily from the parent fragment on the first confirm and keeps it
     * afterwards. It stays null when this dialog is not hosted by such a parent.
     */
    private void ensureCallback() {
        if (null != callback) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StudyRoomContract.EnterPlanCallback) {
            callback = (StudyRoomContract.EnterPlanCallback) parentFragment;
        }
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // ORs the dim flag into the existing window flags instead of replacing them, with the
            // same 0.3 dim amount the other study-room dialogs use.
            layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
