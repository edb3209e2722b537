/*
 * Shows a bottom-sheet dialog fragment that loads study categories from the server and lets the
 * user pick one of them. onViewCreated wires the adapter, sheet behaviour, close actions and
 * loading state, then getListData posts the request whose response fills listData and switches the
 * view state. Item clicks toggle the selection held in tagSelected, which enables the confirm
 * button. Confirm hands the pick to an OnFilterSelectListener taken from the parent fragment or
 * the host context, then dismisses.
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyCategoryFilterBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.req.GetcategorylistRequest;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.study.adapter.StudyCategoryFilterListAdapter;

import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

public class StudyCategoryFilterDialogFragment extends BaseDialogFragment {
    public static final String TAG = "StudyCategoryFilterDialogFragment";

    DialogFragmentStudyCategoryFilterBinding dataBinding;
    BottomSheetBehavior bottomSheetBehavior;
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * Backing list shared with listAdapter. It is cleared and refilled in place, so the adapter
     * keeps holding the same reference.
     */
    final List<StudyCategoryBean> listData = new ArrayList<>();
    StudyCategoryFilterListAdapter listAdapter;

    /**
     * The category currently picked, or null. onClickItemArea keeps it in step with the adapter's
     * selected flags.
     */
    StudyCategoryBean tagSelected;
    /**
     * Resolved lazily by ensureFilterSelectListener. It stays null if neither the parent fragment
     * nor the context implements the interface.
     */
    OnFilterSelectListener filterSelectListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();

        dataBinding = DataBindingUtil.bind(view);
        if(dataBinding == null) {
            return;
        }

        // behaviour
        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);

        // adapter and recyclerview
        listAdapter = new StudyCategoryFilterListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int bindingAdapterPosition, int viewType) {
                onClickItemArea(view, bindingAdapterPosition, viewType);
            }
        });
        dataBinding.layoutTags.setAdapter(listAdapter);

        /**
         * bottom sheet
         */

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Dragging the sheet down to collapsed or hidden closes the whole dialog instead of
        // leaving a partly visible sheet. Dismissing with state loss allowed avoids an exception
        // if this fires after state was saved.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(BottomSheetBehavior.STATE_HIDDEN == newState
                        || BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        /**
         * container
         */

        dataBinding.layoutDialogContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        // The empty listener on the content consumes taps inside the sheet, so they don't fall
        // through to the container, whose click dismisses the dialog.
        dataBinding.layoutDialogContent.setOnClickListener(v -> {
        });

        /**
         * toolbar
         */
        dataBinding.toolbarClose.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.tvNavConfirm.setOnClickListener(this::onClickNavConfirm);
        // This runs after the click listener is set because setOnClickListener makes the view
        // clickable. This call then turns clickability off again while nothing is selected.
        updateViewForNavConfirm();

        /**
         * state
         */

        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_CONTENT,
                dataBinding.layoutStateContent)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING,
                        dataBinding.layoutStateLoading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY,
                        dataBinding.layoutStateEmpty)
                .changeStateToLoading();

        /**
         * request
         */

        getListData();
    }

    /**
     * A parent fragment that implements the listener is preferred over the context. Once found,
     * the result is kept and later calls return at once.
     */
    private void ensureFilterSelectListener() {
        if(filterSelectListener != null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if(parentFragment instanceof OnFilterSelectListener) {
            filterSelectListener = (OnFilterSelectListener) parentFragment;
        }
        if(filterSelectListener == null && context() instanceof OnFilterSelectListener) {
            filterSelectListener = (OnFilterSelectListener) context();
        }
    }

    /**
     * Posts a new GetcategorylistRequest with no fields set, bound to this fragment's lifecycle,
     * and routes the single response to onResponseListData.
     */
    private void getListData() {
        GetcategorylistRequest request = new GetcategorylistRequest();
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse response) {
                        onResponseListData(response);
                    }
                });
    }

    /**
     * A null or failed response shows a toast, using the server message when present and the
     * net_error string otherwise. In that case the earlier list data is left untouched.
     */
    private void onResponseListData(StudyCategoryListResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                listData.clear();
                listData.addAll(response.getList());
                listAdapter.notifyDataSetChanged();
            } else {
                String strMsg = response.getMsg();
                if(TextUtils.isEmpty(strMsg)) {
                    strMsg = getString(R.string.net_error);
                }
                toast(strMsg);
            }
        } else {
            toast(getString(R.string.net_error));
        }

        // The view state follows what listData holds after the update. For example, a failed
        // reload over three loaded categories still shows content, while a successful empty reply
        // shows the empty state.
        if(listData.size() > 0) {
            viewStateAttacher.changeStateToContent();
        } else {
            viewStateAttacher.changeStateToEmpty();
        }
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Adds the dim flag and sets an amount of 0.30, so the screen behind the sheet is
            // darkened by 30 percent.
            attrs.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attrs.dimAmount = 0.30f;
            window.setAttributes(attrs);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Resolving here makes the listener known from attach time. onClickNavConfirm resolves it
        // again in case it was still null.
        ensureFilterSelectListener();
    }

    /**
     * Clickable and selected both mirror whether a category is currently picked.
     */
    private void updateViewForNavConfirm() {
        if(tagSelected == null) {
            dataBinding.tvNavConfirm.setClickable(false);
            dataBinding.tvNavConfirm.setSelected(false);
        } else {
            dataBinding.tvNavConfirm.setClickable(true);
            dataBinding.tvNavConfirm.setSelected(true);
        }
    }

    /**
     * click confirm
     * @param view
     */
    public void onClickNavConfirm(View view) {
        // Guards the click even though the button is made non-clickable while nothing is picked.
        if(tagSelected == null) {
            return;
        }

        ensureFilterSelectListener();
        if(filterSelectListener != null) {
            filterSelectListener.onStudyCategoryFilterSelected(tagSelected);
        }

        dismissAllowingStateLoss();
    }

    /**
     * on category filter dialog has selected one category.
     */
    public interface OnFilterSelectListener {
        /**
         * Receives the chosen category. It is never called with null, because confirm returns
         * early when nothing is picked.
         */
        void onStudyCategoryFilterSelected(StudyCategoryBean tag);
    }

    /**
     * Toggles the selection. Clicking the picked item clears it; clicking another item calls
     * clearTagSelected first and then marks the new one. Example: with A picked, clicking B leaves
     * tagSelected = B, and clicking B again leaves tagSelected null.
     */
    public void onClickItemArea(View view, int bindingAdapterPosition, int viewType) {
        StudyCategoryBean tag = listData.get(bindingAdapterPosition);
        if(tag == null) {
            return;
        }

        boolean selected = listAdapter.isTagSelected(tag);
        if(selected) {
            tagSelected = null;
            listAdapter.setTagSelect(tag, !selected);
        } else {
            listAdapter.clearTagSelected();

            tagSelected = tag;
            listAdapter.setTagSelect(tag, !selected);
        }
        // A full refresh redraws both the previously picked row and the newly picked one.
        listAdapter.notifyDataSetChanged();

        updateViewForNavConfirm();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_category_filter;
    }
}
