/*
 * Shows a bottom sheet that loads a category list through a GetpointlistRequest, narrowed by an
 * optional grade and subject from the arguments, and lets the user pick one entry. onViewCreated
 * reads the arguments, binds the views, puts the ViewStateAttacher in loading and calls
 * getListData. The network callback fills listData and switches the view to content or empty. Taps
 * toggle tagSelected in step with the adapter. Confirm stays enabled and passes tagSelected to a
 * listener, found on the parent fragment or else the host context, then dismisses.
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
import com.garrivex.study.databinding.DialogFragmentStudyPointFilterBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.req.GetpointlistRequest;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.study.adapter.StudyCategoryFilterListAdapter;

import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点筛选
 */
public class StudyPointFilterDialogFragment extends BaseDialogFragment{

    public static final String TAG = "StudyPointFilterDialogFragment";

    /**
     * Argument keys for Parcelable grade and subject beans; each is optional, and when present its
     * id narrows the request.
     */
    public static final String Extra_study_grade = "study_grade";
    public static final String Extra_study_subject = "study_subject";

    /**
     * Implemented by a parent fragment or the host context; it receives tagSelected on confirm,
     * which may be null.
     */
    public interface OnFilterSelectListener{
        void onStudyPointFilterSelected(StudyCategoryBean categoryBean);
    }

    DialogFragmentStudyPointFilterBinding dataBinding;
    /**
     * Null when the matching argument is absent; the request then leaves out that id.
     */
    StudyCategoryBean extraGrade,extraSubject;
    StudyCategoryBean tagSelected;
    StudyCategoryFilterListAdapter listAdapter;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Shows the content, loading or empty layout that onViewCreated attaches to each state.
     */
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();


    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    final List<StudyCategoryBean> listData = new ArrayList<>();
    OnFilterSelectListener filterSelectListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The arguments are read before the request starts, because getListData uses them.
        if(null != args){
            extraGrade = args.getParcelable(Extra_study_grade);
            extraSubject = args.getParcelable(Extra_study_subject);
        }
        dataBinding = DataBindingUtil.bind(view);
        if(dataBinding == null){
            return;
        }
        // BottomSheetBehavior.from throws unless this container has a BottomSheetBehavior in its
        // layout params.
        this.bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);
        this.listAdapter = new StudyCategoryFilterListAdapter(context(),listData);
        this.listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View v, int item, int type) {
                onClickItemArea(v,item,type);
            }
        });
        dataBinding.layoutTags.setAdapter(listAdapter);

        // The sheet starts expanded, and the callback dismisses on HIDDEN or COLLAPSED, so
        // dragging it down closes the dialog.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if(BottomSheetBehavior.STATE_HIDDEN == i || BottomSheetBehavior.STATE_COLLAPSED == i){
                    dismissAllowingStateLoss();
                }
            }
            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        // An outside tap dismisses; the empty listener on the content consumes taps so they do not
        // reach the container.
        dataBinding.layoutDialogContainer.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });
        dataBinding.layoutDialogContent.setOnClickListener(view1 -> {
        });
        dataBinding.toolbarClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });

        dataBinding.tvNavConfirm.setOnClickListener(this::onClickNavConfirm);

        // Confirm is enabled at once and, since updateViewForNavConfirm ignores tagSelected, stays
        // enabled.
        updateViewForNavConfirm();
        // 103: content, 101: loading, 102: empty
        viewStateAttacher.attachToState(
                ViewStateAttacher.VIEW_STATE_CONTENT,dataBinding.layoutStateContent)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING,dataBinding.layoutStateLoading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY,dataBinding.layoutStateEmpty)
        ;
        // Loading shows until onResponseListData switches to content or empty.
        viewStateAttacher.changeStateToLoading();
        getListData();
    }

    private void ensureFilterSelectListener(){
        if(null != this.filterSelectListener){
            return;
        }
        Fragment fragment = getParentFragment();
        if(fragment instanceof OnFilterSelectListener){
            this.filterSelectListener = (OnFilterSelectListener)fragment;
        }
        if(null == this.filterSelectListener){
            if(context() instanceof OnFilterSelectListener){
                this.filterSelectListener = (OnFilterSelectListener)context();
            }
        }
    }

    /**
     * Sets gradeid and subjectid only for beans that are present. The call is bound to this
     * fragment's lifecycle, and onComplete passes the result to onResponseListData, which treats a
     * null response as a network error.
     */
    private void getListData(){
        GetpointlistRequest request = new GetpointlistRequest();
        if(null != extraGrade){
            request.setGradeid(extraGrade.getId());
        }
        if(null != extraSubject){
            request.setSubjectid(extraSubject.getId());
        }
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
     * On success the rows are replaced with response.getList(); on failure they stay as they were
     * and a toast shows the server message, or net_error when that is empty. Content or empty then
     * depends only on whether listData holds any rows.
     */
    private void onResponseListData(StudyCategoryListResponse response){
        if(null != response){
            if(response.isSuccess()){
                this.listData.clear();
                this.listData.addAll(response.getList());
                this.listAdapter.notifyDataSetChanged();
            }else{
                String errMsg = response.getMsg();
                toast(TextUtils.isEmpty(errMsg) ? getString(R.string.net_error) : errMsg);
            }
        }else{
            toast(getString(R.string.net_error));
        }
        if(this.listData.size()>0){
            viewStateAttacher.changeStateToContent();
        }else{
            viewStateAttacher.changeStateToEmpty();
        }
    }

    /**
     * Ignores tagSelected: the button is always clickable and selected.
     */
    private void updateViewForNavConfirm(){
        dataBinding.tvNavConfirm.setClickable(true);
        dataBinding.tvNavConfirm.setSelected(true);
    }

    /**
     * Looks up the listener again, delivers tagSelected (null if nothing is chosen) and dismisses.
     */
    public void onClickNavConfirm(View view){
        ensureFilterSelectListener();
        if(null != this.filterSelectListener){
            this.filterSelectListener.onStudyPointFilterSelected(tagSelected);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Toggles one selection. Tapping the selected entry clears it; tapping another clears the
     * adapter's selections and selects that one. Example: with A selected, tapping B gives
     * tagSelected=B, and tapping B again gives null. item must be a valid index, and null entries
     * are skipped.
     */
    public void onClickItemArea(View view,int item,int type){
        StudyCategoryBean bean = listData.get(item);
        if(null == bean){
            return;
        }
        boolean isSelected = listAdapter.isTagSelected(bean);
        if(isSelected){
            tagSelected = null;
            listAdapter.setTagSelect(bean,!isSelected);
        }else{
            listAdapter.clearTagSelected();
            tagSelected = bean;
            listAdapter.setTagSelect(bean,!isSelected);
        }
        // The whole list is refreshed, because clearTagSelected can change other rows.
        this.listAdapter.notifyDataSetChanged();
        updateViewForNavConfirm();
    }

    /**
     * Dims the window behind the dialog at 0.3, on dimAmount's 0 to 1 scale.
     */
    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if(null != window){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Finds the listener early; confirm tries again if it is still null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureFilterSelectListener();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_point_filter;
    }

}
