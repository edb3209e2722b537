/*
 * Shows a bottom-sheet dialog fragment with two lists, grades in a vertical side list and subjects
 * in a tag area, both loaded by one paired request. onViewCreated reads the optional title and
 * unlimited flag from the arguments and wires both adapters, the sheet and the close actions.
 * getListData then fetches grades and subjects, and onResponseListData fills both lists together.
 * Grade clicks only ever select, while subject clicks toggle. updateViewForNavConfirm enables
 * confirm once the required picks exist, and confirm maps any "-1" pick to null before calling an
 * OnFilterSelectListener from the parent fragment or the host context.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyGradeSubjectFilter2Binding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.req.GetgradelistRequest;
import com.garrivex.study.model.api.req.GetsubjectlistRequest;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.study.adapter.StudyCategoryFilterListAdapter;
import com.garrivex.study.ui.study.adapter.StudyGradeSideFilterListAdapter;

import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

public class StudyGradeSubjectFilter2DialogFragment extends BaseDialogFragment {
    public static final String TAG = "StudyGradeSubjectFilter2DialogFragment";

    /**
     * Argument key. Only the value "1" adds the extra grade entry and relaxes the confirm rule so
     * a grade alone is enough.
     */
    public static final String Extra_enable_unlimited = "enable_unlimited";

    DialogFragmentStudyGradeSubjectFilter2Binding dataBinding;
    BottomSheetBehavior bottomSheetBehavior;
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * Both lists are owned here and shared with their adapters. Responses clear and refill them in
     * place.
     */
    final List<StudyCategoryBean> listDataGrade = new ArrayList<>();
    final List<StudyCategoryBean> listDataTags = new ArrayList<>();

    StudyGradeSideFilterListAdapter listAdapterGrade;
    StudyCategoryFilterListAdapter listAdapterTags;

    /**
     * Current picks. Clicks never clear gradeSelected once it is set, while subjectSelected
     * toggles back to null.
     */
    StudyCategoryBean gradeSelected;
    StudyCategoryBean subjectSelected;
    OnFilterSelectListener filterSelectListener;

    /**
     * These defaults hold when there are no arguments. A missing key makes getString return null,
     * which isEnableUnlimited treats like any other value that is not "1".
     */
    String strExtraEnableUnlimited = "";
    String strExtraTitle = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null) {
            // The title uses the literal key "title". A null or empty title keeps the layout's own
            // heading.
            strExtraTitle = bundle.getString("title");
            strExtraEnableUnlimited = bundle.getString(Extra_enable_unlimited);
        }

        dataBinding = DataBindingUtil.bind(view);
        if (dataBinding == null) {
            return;
        }

        // behaviour
        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);

        // grade list
        listAdapterGrade = new StudyGradeSideFilterListAdapter(context(), listDataGrade);
        listAdapterGrade.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int bindingAdapterPosition, int viewType) {
                onClickGradeItemArea(view, bindingAdapterPosition, viewType);
            }
        });
        // Grades get a vertical linear layout manager here; the subject tag area only gets its
        // adapter.
        dataBinding.recyclerViewGrade.setLayoutManager(new LinearLayoutManager(context(),
                LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerViewGrade.setAdapter(listAdapterGrade);

        // subject list
        listAdapterTags = new StudyCategoryFilterListAdapter(context(), listDataTags);
        listAdapterTags.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int bindingAdapterPosition, int viewType) {
                onClickSubjectItemArea(view, bindingAdapterPosition, viewType);
            }
        });
        dataBinding.layoutTags.setAdapter(listAdapterTags);

        /**
         * bottom sheet
         */

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Dragging the sheet down to collapsed or hidden closes the whole dialog. Dismissing with
        // state loss allowed avoids an exception if this fires after state was saved.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState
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
        // The empty listener on the content consumes taps inside the sheet, so they don't reach
        // the container, whose click dismisses the dialog.
        dataBinding.layoutDialogContent.setOnClickListener(v -> {
        });

        /**
         * toolbar
         */
        dataBinding.toolbarClose.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.tvNavConfirm.setOnClickListener(this::onClickNavConfirm);
        // This must follow setOnClickListener, which makes the view clickable. It also reads
        // isEnableUnlimited, so the arguments have to be parsed first, as they are above.
        updateViewForNavConfirm();

        if(!TextUtils.isEmpty(strExtraTitle)) {
            dataBinding.tvFilterTitle.setText(strExtraTitle);
        }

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
     * The comparison tolerates null, so both an absent argument and the empty default mean
     * disabled.
     */
    private boolean isEnableUnlimited() {
        return "1".equals(strExtraEnableUnlimited);
    }

    /**
     * A parent fragment that implements the listener is preferred over the context. Once found,
     * the result is kept and later calls return at once.
     */
    private void ensureFilterSelectListener() {
        if (filterSelectListener != null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnFilterSelectListener) {
            filterSelectListener = (OnFilterSelectListener) parentFragment;
        }
        if (filterSelectListener == null && context() instanceof OnFilterSelectListener) {
            filterSelectListener = (OnFilterSelectListener) context();
        }
    }

    private void getListData() {
        GetgradelistRequest requestGrade = new GetgradelistRequest();
        GetsubjectlistRequest requestSubject = new GetsubjectlistRequest();

        // postJsonRequest2 takes two fetchers, each posting one request and relaying its response
        // to the callback it is given, plus a combined callback. The combined callback's
        // parameters are used as grade and then subject, matching fetchers 1 and 2.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest2(new RetrofitService.RequestFetcher2<StudyCategoryListResponse,
                                StudyCategoryListResponse>() {
                    @Override
                    public void onFetchRequest1(@NonNull RetrofitService.DataCallback<StudyCategoryListResponse> callback) {
                        RetrofitService
                                .with(context())
                                .bindLifecycle(getLifecycle())
                                .postJsonRequest(requestGrade, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                                    @Override
                                    public void onComplete(StudyCategoryListResponse response) {
                                        callback.onComplete(response);
                                    }
                                });
                    }

                    @Override
                    public void onFetchRequest2(@NonNull RetrofitService.DataCallback<StudyCategoryListResponse> callback) {
                        RetrofitService
                                .with(context())
                                .bindLifecycle(getLifecycle())
                                .postJsonRequest(requestSubject, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                                    @Override
                                    public void onComplete(StudyCategoryListResponse response) {
                                        callback.onComplete(response);
                                    }
                                });
                    }
                }, new RetrofitService.DataCallback2<StudyCategoryListResponse, StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse responseGrade, StudyCategoryListResponse responseSubject) {
                        onResponseListData(responseGrade, responseSubject);
                    }
                });
    }

    /**
     * Both responses must be non-null and successful for either list to change. Otherwise the
     * empty state shows with a toast, and both lists keep their old contents.
     */
    private void onResponseListData(StudyCategoryListResponse responseGrade, StudyCategoryListResponse responseSubject) {
        if (responseGrade != null && responseSubject != null) {
            if (responseGrade.isSuccess() && responseSubject.isSuccess()) {
                // Content state is chosen before filling, whatever sizes the lists turn out to
                // have.
                viewStateAttacher.changeStateToContent();

                listDataGrade.clear();

                // With unlimited enabled, the grade list starts with a local entry of id "-1" and
                // a fixed topic label, and confirm turns a pick of it into a null grade. Example:
                // three grades from the server give four rows, with the local entry at position 0.
                if(isEnableUnlimited()) { // customize category data.
                    StudyCategoryBean unlimitedCategory = new StudyCategoryBean();
                    unlimitedCategory.setId("-1");
                    unlimitedCategory.setTopic("\u4e0d\u9650");
                    listDataGrade.add(0, unlimitedCategory);
                }

                // A null list from the server is skipped, so the grade list may hold only the
                // local entry.
                if(responseGrade.getList() != null) {
                    listDataGrade.addAll(responseGrade.getList());
                }
                listAdapterGrade.notifyDataSetChanged();

                if (listDataGrade.isEmpty()) {

                }


                listDataTags.clear();
                if(responseSubject.getList() != null)
                    listDataTags.addAll(responseSubject.getList());
                listAdapterTags.notifyDataSetChanged();

            } else {
                viewStateAttacher.changeStateToEmpty();

                // When both responses fail, the grade response's message is used. The net_error
                // string covers a missing or empty message.
                String strMsg = null;
                if(!responseGrade.isSuccess()) {
                    strMsg = responseGrade.getMsg();
                } else if (!responseSubject.isSuccess()) {
                    strMsg = responseSubject.getMsg();
                }

                if(TextUtils.isEmpty(strMsg)) {
                    strMsg = getString(R.string.net_error);
                }
                toast(strMsg);
            }
        } else {
            viewStateAttacher.changeStateToEmpty();
            toast(getString(R.string.net_error));
        }
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // Adds the dim flag and sets an amount of 0.30, darkening the screen behind the sheet
            // by 30 percent.
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            attrs.dimAmount = 0.30f;
            window.setAttributes(attrs);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Resolving here makes the listener known from attach time; confirm resolves it again in
        // case it was still null.
        ensureFilterSelectListener();
    }

    /**
     * Confirm rule: in unlimited mode a grade alone is enough and the subject is optional;
     * otherwise both a grade and a subject are required. Example: with a grade picked and the
     * subject null, confirm is enabled only in unlimited mode.
     */
    private void updateViewForNavConfirm() {
        if(isEnableUnlimited()) {
            if(gradeSelected != null) {
                dataBinding.tvNavConfirm.setClickable(true);
                dataBinding.tvNavConfirm.setSelected(true);
            } else {
                dataBinding.tvNavConfirm.setClickable(false);
                dataBinding.tvNavConfirm.setSelected(false);
            }
        } else {
            if((gradeSelected != null && subjectSelected != null)){
                dataBinding.tvNavConfirm.setClickable(true);
                dataBinding.tvNavConfirm.setSelected(true);
            } else {
                dataBinding.tvNavConfirm.setClickable(false);
                dataBinding.tvNavConfirm.setSelected(false);
            }
        }
    }

    /**
     * click confirm
     *
     * @param view
     */
    public void onClickNavConfirm(View view) {
        // Works on local copies so the stored picks stay as they are. An id of "-1" on either one
        // becomes null before it reaches the listener.
        StudyCategoryBean grade = gradeSelected;
        StudyCategoryBean subject = subjectSelected;

        if(grade != null && TextUtils.equals("-1", grade.getId())) {
            grade = null;
        }
        if(subject != null && TextUtils.equals("-1", subject.getId())) {
            subject = null;
        }

        // Resolves the listener again in case it was not found at attach time.
        ensureFilterSelectListener();
        if (filterSelectListener != null) {
            filterSelectListener.onStudyGradeSubjectFilterSelected(grade, subject);
        }

        dismissAllowingStateLoss();
    }

    /**
     * on category filter dialog has selected one category.
     *
     * - nullable grade
     * - nullable subject
     */
    public interface OnFilterSelectListener {
        /**
         * Either argument may be null. Confirm passes null for any pick that is missing or whose
         * id is "-1".
         */
        void onStudyGradeSubjectFilterSelected(StudyCategoryBean grade, StudyCategoryBean subject);
    }

    /**
     * Select-only: clicking the grade that is already selected changes nothing, so once a grade is
     * chosen one always stays chosen. A different grade is marked through the adapter's
     * setTagSelected.
     */
    public void onClickGradeItemArea(View view, int bindingAdapterPosition, int viewType) {
        StudyCategoryBean tag = listDataGrade.get(bindingAdapterPosition);
        if (tag == null) {
            return;
        }

        boolean selected = listAdapterGrade.isTagSelected(tag);
        if (!selected) {
            gradeSelected = tag;
            listAdapterGrade.setTagSelected(tag);
        }
        // A full refresh redraws every grade row so the marking shows.
        listAdapterGrade.notifyDataSetChanged();

        updateViewForNavConfirm();
    }

    /**
     * Toggles the subject. Clicking the picked subject clears it; clicking another one calls
     * clearTagSelected before marking it. Example: with Math picked, clicking Math again leaves
     * subjectSelected null.
     */
    public void onClickSubjectItemArea(View view, int bindingAdapterPosition, int viewType) {
        StudyCategoryBean tag = listDataTags.get(bindingAdapterPosition);
        if (tag == null) {
            return;
        }

        boolean selected = listAdapterTags.isTagSelected(tag);
        if (selected) {
            subjectSelected = null;
            listAdapterTags.setTagSelect(tag, !selected);
        } else {
            listAdapterTags.clearTagSelected();

            subjectSelected = tag;
            listAdapterTags.setTagSelect(tag, !selected);
        }
        // A full refresh redraws both the previously picked row and the newly picked one.
        listAdapterTags.notifyDataSetChanged();

        // Re-evaluates confirm, since clearing a subject can disable it outside unlimited mode.
        updateViewForNavConfirm();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_grade_subject_filter2;
    }
}
