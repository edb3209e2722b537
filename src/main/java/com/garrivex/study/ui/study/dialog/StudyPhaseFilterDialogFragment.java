/*
 * Shows a bottom sheet inside a drawer that is locked closed. The sheet lists groups of phase
 * items, each with child tags, and lets the user pick one child tag, then confirm. onViewCreated
 * binds the views, sends child-area clicks from the expandable adapter to onClickChildItemArea,
 * and starts in the loading-tips state; onResponseListData later switches between the empty layout
 * and the list. The choice is held in two places, tagSelected and the adapter's own selection, and
 * updateViewForNavConfirm enables confirm only while tagSelected is set. On confirm the chosen
 * bean goes to a listener found on the parent fragment or, failing that, the host context, and the
 * dialog is dismissed.
 */
package com.garrivex.study.ui.study.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyPhaseFilterBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.StudyRoomPhaseBean;
import com.garrivex.study.model.api.StudyRoomPhaseItem;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.study.adapter.StudyPhaseFilterListAdapter;

import dev.droidx.widget.listener.OnExpandableItemAreaClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段筛选
 */
public class StudyPhaseFilterDialogFragment extends BaseDialogFragment{

    public static final String TAG = "StudyPhaseFilterDialogFragment";

    /**
     * Implemented by a parent fragment or the host context to receive the confirmed tag;
     * ensureFilterSelectListener finds it by type, so no setter is needed.
     */
    public interface OnFilterSelectListener{
        void onPhaseFilterSelected(StudyCategoryBean categoryBean);
    }

    DialogFragmentStudyPhaseFilterBinding dataBinding;
    BottomSheetBehavior bottomSheetBehavior;
    StudyPhaseFilterListAdapter listAdapter;

    OnFilterSelectListener filterSelectListener;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced; final keeps the reference fixed.
     */
    final List<StudyRoomPhaseItem> listData = new ArrayList<>();
    /**
     * The chosen child bean, or null when none is chosen; onClickChildItemArea keeps it in step
     * with the adapter's selection, and confirm reads it.
     */
    StudyCategoryBean tagSelected;

    public StudyPhaseFilterDialogFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();

        // bind returns null when the view was not inflated from a data-binding layout; returning
        // here leaves every listener and the adapter unset.
        dataBinding = DataBindingUtil.bind(view);
        if(dataBinding == null){
            return;
        }
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container's layout
        // params carry a BottomSheetBehavior inside a CoordinatorLayout.
        this.bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);
        this.listAdapter = new StudyPhaseFilterListAdapter(context(),listData);
        this.listAdapter.setOnExpandableItemAreaClickListener(new OnExpandableItemAreaClickListener() {
            @Override
            public void onItemChildAreaClick(View v, int group, int child, int viewType) {
                onClickChildItemArea(v,group,child,viewType);
            }

            @Override
            public void onItemGroupAreaClick(View v, int item, int viewType) {
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);

        // Locked closed, the drawer cannot be opened by a swipe; the scrim colour only shows if it
        // is opened in code.
        dataBinding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dataBinding.layoutDrawer.setScrimColor(Color.parseColor("#20000000"));
        // The sheet starts expanded, and the callback dismisses on HIDDEN or COLLAPSED, so
        // dragging it down closes the whole dialog rather than leaving a collapsed peek.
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

        // A tap on the outer container closes the dialog; the empty listener on the content
        // consumes taps there, so they do not reach the container.
        dataBinding.layoutDialogContainer.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });
        dataBinding.layoutDialogContent.setOnClickListener(view1 -> {
        });
        dataBinding.toolbarClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
        });

        // The confirm button starts neither clickable nor selected; updateViewForNavConfirm turns
        // both on once a tag is chosen.
        dataBinding.tvNavConfirm.setOnClickListener(this::onClickNavConfirm);
        dataBinding.tvNavConfirm.setClickable(false);
        dataBinding.tvNavConfirm.setSelected(false);
        // The empty listener makes the drawer child consume its own taps.
        dataBinding.layoutDrawerChild.setOnClickListener(view1 -> {

        });

        // Starting state: the empty layout with the loading tip shown and the no-data tip hidden,
        // until onResponseListData decides otherwise.
        dataBinding.layoutEmpty.setVisibility(View.VISIBLE);
        dataBinding.tvNoDataTips.setVisibility(View.GONE);
        dataBinding.tvDataLoadingTips.setVisibility(View.VISIBLE);
        getListData();
    }

    /**
     * Finds the listener lazily and caches it: the parent fragment wins over the host context, and
     * once found it is never looked up again. onAttach calls it first, and confirm calls it again
     * in case the first lookup found nothing.
     */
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

    private void getListData(){
    }

    /**
     * A null response and a failed response both show a toast; a failure uses the server message,
     * or net_error when that message is empty. The view state is then chosen from listData alone,
     * so a failure leaves earlier rows as they were.
     */
    private void onResponseListData(StudyCategoryListResponse response){
        if(null != response){
            if(response.isSuccess()){
                this.listData.clear();
                this.listAdapter.notifyDataSetChanged();
            }else{
                String errMsg = response.getMsg();
                toast(TextUtils.isEmpty(errMsg) ? getString(R.string.net_error) : errMsg);
            }
        }else{
            toast(getString(R.string.net_error));
        }
        // When rows exist, the empty layout is hidden; otherwise the loading tip gives way to the
        // no-data tip.
        if(this.listData.size()>0){
            this.dataBinding.layoutEmpty.setVisibility(View.GONE);
        }else{
            this.dataBinding.layoutEmpty.setVisibility(View.VISIBLE);
            this.dataBinding.tvNoDataTips.setVisibility(View.VISIBLE);
            this.dataBinding.tvDataLoadingTips.setVisibility(View.GONE);
        }
    }

    /**
     * The listAdapter check returns early before onViewCreated has built the adapter.
     */
    private void updateViewForNavConfirm(){
        if(null == listAdapter){
            return;
        }
        if(null == tagSelected){
            dataBinding.tvNavConfirm.setClickable(false);
            dataBinding.tvNavConfirm.setSelected(false);
        }else{
            dataBinding.tvNavConfirm.setClickable(true);
            dataBinding.tvNavConfirm.setSelected(true);
        }
    }

    /**
     * With nothing chosen, this does nothing and the dialog stays open; otherwise it delivers
     * tagSelected and dismisses, even if no listener was found.
     */
    public void onClickNavConfirm(View view){
        if(null != tagSelected){
            ensureFilterSelectListener();
            if(null != this.filterSelectListener){
                this.filterSelectListener.onPhaseFilterSelected(tagSelected);
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Toggles one selection. Tapping the selected tag clears it; tapping another clears all
     * adapter selections and selects that one. Example: with A selected, tapping B gives
     * tagSelected=B; tapping B again gives null. group indexes listData and child indexes that
     * group's children, so both must be in range.
     */
    public void onClickChildItemArea(View view,int group,int child,int viewType){
        StudyRoomPhaseItem roomPhaseItem = listData.get(group);
        // A group with no children has nothing to select.
        if(roomPhaseItem.getChild().isEmpty()){
            return;
        }
        StudyRoomPhaseBean bean = roomPhaseItem.getChild().get(child);
        boolean isSelected = listAdapter.isTagSelected(bean);
        if(isSelected){
            tagSelected = null;
            listAdapter.setTagSelect(bean,!isSelected);
        }else{
            listAdapter.clearTagSelected();
            tagSelected = bean;
            listAdapter.setTagSelect(bean,!isSelected);
        }
        // The whole list is refreshed, because clearTagSelected can change rows other than the one
        // tapped.
        this.listAdapter.notifyDataSetChanged();
        updateViewForNavConfirm();
    }

    /**
     * Adds dimming behind the dialog at 0.3, on dimAmount's 0 to 1 scale.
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
     * Looking up the listener here lets a parent fragment or activity get the result without a
     * setter.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureFilterSelectListener();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_phase_filter;
    }

}
