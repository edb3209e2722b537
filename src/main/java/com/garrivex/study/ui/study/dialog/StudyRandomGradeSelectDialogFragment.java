/*
 * Shows a bottom sheet that loads a grade list through a GetgradelistRequest and asks the user to
 * pick one. A tap only ever selects, so once a grade is chosen one stays chosen, and confirm is
 * enabled only then. Confirm sends the chosen bean to the listener. Closing by an outside tap, the
 * close button, or dragging the sheet to hidden or collapsed first sends null through the same
 * callback. The listener is found on the parent fragment, or else on the host context.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyRandomGradeSelectBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.req.GetgradelistRequest;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.study.adapter.StudyRandomGradeSelectListAdapter;

import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择学段
 */
public class StudyRandomGradeSelectDialogFragment extends BaseDialogFragment {

    public static final String TAG = "StudyRandomGradeSelectDialogFragment";

    /**
     * Receives the confirmed grade, or null when the dialog is closed by one of the cancel paths.
     */
    public interface OnStudyRandomGradeSelectListener {
        void onStudyRandomGradeSelected(StudyCategoryBean categoryBean);
    }

    DialogFragmentStudyRandomGradeSelectBinding dataBinding;
    StudyRandomGradeSelectListAdapter listAdapter;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Shows the content, loading or empty layout attached in onViewCreated.
     */
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    final List<StudyCategoryBean> listData = new ArrayList<>();
    /**
     * Null until the first tap; taps never reset it to null.
     */
    StudyCategoryBean tagSelected;
    OnStudyRandomGradeSelectListener selectListener;

    public StudyRandomGradeSelectDialogFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        dataBinding = DataBindingUtil.bind(view);
        if (dataBinding == null) {
            return;
        }
        // BottomSheetBehavior.from throws unless this container has a BottomSheetBehavior in its
        // layout params.
        this.bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);
        this.listAdapter = new StudyRandomGradeSelectListAdapter(context(), listData);
        this.listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View v, int item, int type) {
                onClickItemArea(v, item, type);
            }
        });
        dataBinding.recyclerViewGrade.setAdapter(listAdapter);

        // The sheet starts expanded; the callback below treats dragging it to hidden or collapsed
        // as a cancel.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // The listener receives null first, so it knows the sheet was dragged closed
                // without a choice.
                if (BottomSheetBehavior.STATE_HIDDEN == i || BottomSheetBehavior.STATE_COLLAPSED == i) {
                    notifySelectCanceled();
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        // An outside tap cancels and dismisses; the empty listener on the content consumes taps so
        // they do not reach the container.
        dataBinding.layoutDialogContainer.setOnClickListener(view1 -> {
            notifySelectCanceled();
            dismissAllowingStateLoss();
        });
        dataBinding.layoutDialogContent.setOnClickListener(view1 -> {
        });
        dataBinding.toolbarClose.setOnClickListener(view1 -> {
            notifySelectCanceled();
            dismissAllowingStateLoss();
        });
        dataBinding.tvNavConfirm.setOnClickListener(this::onClickNavConfirm);

        // tagSelected is still null here, so confirm starts disabled.
        updateViewForNavConfirm();

        // 103: content, 101: loading, 102: empty
        viewStateAttacher.attachToState(
                ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutStateContent)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING, dataBinding.layoutStateLoading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty)
        ;
        // Loading shows until onResponseListData switches to content or empty.
        viewStateAttacher.changeStateToLoading();
        getListData();
    }

    /**
     * Caches the listener once found, preferring the parent fragment to the host context; later
     * calls return at once.
     */
    private void ensureFilterSelectListener() {
        if (null != this.selectListener) {
            return;
        }
        Fragment fragment = getParentFragment();
        if (fragment instanceof OnStudyRandomGradeSelectListener) {
            this.selectListener = (OnStudyRandomGradeSelectListener) fragment;
        }
        if (null == this.selectListener) {
            if (context() instanceof OnStudyRandomGradeSelectListener) {
                this.selectListener = (OnStudyRandomGradeSelectListener) context();
            }
        }
    }

    /**
     * Sends a grade-list request with no fields set, bound to this fragment's lifecycle;
     * onResponseListData handles the result, and treats null as a network error.
     */
    private void getListData() {
        GetgradelistRequest request = new GetgradelistRequest();
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse response) {
                        onResponseListData(response);
                    }
                })
        ;
    }

    /**
     * On success the rows are replaced with response.getList(); otherwise a toast shows the server
     * message, or net_error when that is empty. Content or empty then depends only on whether
     * listData holds any rows.
     */
    private void onResponseListData(StudyCategoryListResponse response) {
        if (null != response) {
            if (response.isSuccess()) {
                this.listData.clear();
                this.listData.addAll(response.getList());
                this.listAdapter.notifyDataSetChanged();
            } else {
                String errMsg = response.getMsg();
                toast(TextUtils.isEmpty(errMsg) ? getString(R.string.net_error) : errMsg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
        if (this.listData.size() > 0) {
            viewStateAttacher.changeStateToContent();
        } else {
            viewStateAttacher.changeStateToEmpty();
        }
    }

    /**
     * Clickable and selected follow tagSelected; since taps never clear it, confirm stays enabled
     * after the first pick.
     */
    private void updateViewForNavConfirm() {
        if (null == tagSelected) {
            dataBinding.tvNavConfirm.setClickable(false);
            dataBinding.tvNavConfirm.setSelected(false);
        } else {
            dataBinding.tvNavConfirm.setClickable(true);
            dataBinding.tvNavConfirm.setSelected(true);
        }
    }

    /**
     * Ignored while nothing is chosen; otherwise it delivers the grade and dismisses without
     * reporting a cancel.
     */
    public void onClickNavConfirm(View view) {
        if (null != tagSelected) {
            ensureFilterSelectListener();
            if (null != this.selectListener) {
                this.selectListener.onStudyRandomGradeSelected(tagSelected);
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Sends null through the callback that also carries a confirmed grade, so listeners must
     * accept null.
     */
    private void notifySelectCanceled() {
        ensureFilterSelectListener();
        if (null != this.selectListener) {
            this.selectListener.onStudyRandomGradeSelected(null);
        }
    }

    /**
     * Select-only: tapping the grade already chosen changes only the refresh, while tapping
     * another makes it tagSelected and passes it to setTagSelected. Example: with A chosen,
     * tapping B gives tagSelected=B, and tapping B again keeps B. item must be a valid index.
     */
    public void onClickItemArea(View view, int item, int type) {
        StudyCategoryBean bean = listData.get(item);
        if (null == bean) {
            return;
        }
        if (!listAdapter.isTagSelected(bean)) {
            tagSelected = bean;
            listAdapter.setTagSelected(bean);
        }
        // The whole list is refreshed, so the row chosen before can redraw as well.
        this.listAdapter.notifyDataSetChanged();
        updateViewForNavConfirm();
    }

    /**
     * Dims the window behind the dialog at 0.3, on dimAmount's 0 to 1 scale.
     */
    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Finds the listener early, so cancel and confirm usually already have it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureFilterSelectListener();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_random_grade_select;
    }

}
