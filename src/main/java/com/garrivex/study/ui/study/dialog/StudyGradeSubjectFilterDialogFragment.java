/*
 * Shows a bottom-sheet filter where the user picks a grade from a side list and then a subject
 * from a tag list loaded for that grade, and reports the pair to the parent fragment or the host
 * context. onViewCreated binds the views, shows the loading state and requests grades. The grade
 * response selects the first grade, which clears the subjects and requests the subject list for
 * it. gradeSelected and subjectSelected are the shared state: they decide which subject reply is
 * accepted and whether confirm is enabled. Hiding or collapsing the sheet, tapping outside the
 * content or tapping close reports a cancel instead.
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
import com.garrivex.study.databinding.DialogFragmentStudyGradeSubjectFilterBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.req.GetgradelistRequest;
import com.garrivex.study.model.api.req.GetsubjectlistRequest;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.study.adapter.StudyCategoryFilterListAdapter;
import com.garrivex.study.ui.study.adapter.StudyGradeSideFilterListAdapter;

import dev.droidx.kit.bundle.rxjava.RxDisposer;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

public class StudyGradeSubjectFilterDialogFragment extends BaseDialogFragment {

    public static final String TAG = "StudyGradeSubjectFilterDialogFragment";
    /**
     * Argument key; only the string value "1" adds the extra unlimited grade entry with id "-1".
     */
    public final static String Extra_enable_unlimited = "enable_unlimited";

    /**
     * Either argument may be null, because onClickNavConfirm turns an entry with id "-1" into
     * null.
     */
    public interface OnFilterSelectListener {
        void onStudyGradeSubjectFilterSelected(StudyCategoryBean grade, StudyCategoryBean subject);
    }

    /**
     * Fired on every dismissal path except confirm.
     */
    public interface OnFilterCancelListener {
        void onStudyGradeSubjectFilterCanceled();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_grade_subject_filter;
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.3f;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Null until onViewCreated binds it, and the click and response handlers use it without a
     * check, so they rely on the view having been created.
     */
    DialogFragmentStudyGradeSubjectFilterBinding dataBinding;
    BottomSheetBehavior bottomSheetBehavior;

    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * Filled lazily by ensureFilterSelectListener, from the parent fragment or the host context.
     */
    OnFilterSelectListener filterSelectListener;
    OnFilterCancelListener filterCancelListener;

    StudyGradeSideFilterListAdapter listAdapterGrade;
    StudyCategoryFilterListAdapter listAdapterTags;

    /**
     * The adapters are built on these same list objects, so they are cleared and refilled in place
     * and then followed by notifyDataSetChanged, never replaced.
     */
    final List<StudyCategoryBean> listDataGrade = new ArrayList<>();
    final List<StudyCategoryBean> listDataTags = new ArrayList<>();

    /**
     * gradeSelected also decides whether a subject reply is still current; subjectSelected is
     * reset to null whenever the grade changes.
     */
    StudyCategoryBean gradeSelected;
    StudyCategoryBean subjectSelected;

    /**
     * Defaults to "" when there are no arguments; a missing key makes getString return null, which
     * isEnableUnlimited also treats as off.
     */
    String strExtraEnableUnlimited = "";
    String strExtraTitle = null;

    /**
     * Matches exactly, so "1" gives true while null, "" or "true" give false.
     */
    private boolean isEnableUnlimited() {
        return "1".equals(strExtraEnableUnlimited);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle argBundle = getArguments();
        if (argBundle != null) {
            strExtraTitle = argBundle.getString("title");
            strExtraEnableUnlimited = argBundle.getString(Extra_enable_unlimited);
        }

        // If binding fails, the method returns before any listener is set or any request is sent.
        dataBinding = DataBindingUtil.bind(view);
        if (dataBinding == null) {
            return;
        }

        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);

        listAdapterGrade = new StudyGradeSideFilterListAdapter(context(), listDataGrade);
        listAdapterGrade.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int itemViewType) {
                onClickGradeItemArea(view, position, itemViewType);
            }
        });
        dataBinding.recyclerViewGrade.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerViewGrade.setAdapter(listAdapterGrade);

        // The swipe layout's pull gesture is disabled; it is only used as a spinner through
        // setRefreshing while subjects load.
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefreshTags);
        dataBinding.layoutSwipeRefreshTags.setEnabled(false);

        listAdapterTags = new StudyCategoryFilterListAdapter(context(), listDataTags);
        listAdapterTags.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int itemViewType) {
                onClickSubjectItemArea(view, position, itemViewType);
            }
        });
        dataBinding.layoutTags.setAdapter(listAdapterTags);

        // Opens fully expanded; after that, dragging the sheet down to collapsed or hidden counts
        // as a cancel.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState ||
                        BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    // 取消筛选
                    notifyFilterCanceled();
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        dataBinding.layoutDialogContainer.setOnClickListener(v -> {
            notifyFilterCanceled();
            dismissAllowingStateLoss();
        });
        // 拦截内容区域点击，避免触发外层的取消
        dataBinding.layoutDialogContent.setOnClickListener(v -> {

        });

        dataBinding.toolbarClose.setOnClickListener(v -> {
            notifyFilterCanceled();
            dismissAllowingStateLoss();
        });

        // Taps only take effect once updateViewForNavConfirm has made the view clickable.
        dataBinding.tvNavConfirm.setOnClickListener(this::onClickNavConfirm);

        // Nothing is selected yet, so confirm starts disabled.
        updateViewForNavConfirm();

        if (!TextUtils.isEmpty(strExtraTitle)) {
            dataBinding.tvFilterTitle.setText(strExtraTitle);
        }

        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutStateContent)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING, dataBinding.layoutStateLoading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty);

        // Stays in loading until the grade reply switches to content or empty.
        viewStateAttacher.changeStateToLoading();

        getGradeListData();
    }

    /**
     * Looks at the parent fragment first and the host context second, and fills each listener only
     * while it is still null. Because of the early return, once a select listener exists the
     * cancel listener is not looked up again.
     */
    private void ensureFilterSelectListener() {
        if (filterSelectListener != null) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnFilterSelectListener) {
            filterSelectListener = (OnFilterSelectListener) parentFragment;
        }
        if (parentFragment instanceof OnFilterCancelListener) {
            filterCancelListener = (OnFilterCancelListener) parentFragment;
        }
        if (filterSelectListener == null &&
                context() instanceof OnFilterSelectListener) {
            filterSelectListener = (OnFilterSelectListener) context();
        }

        if (filterCancelListener == null &&
                context() instanceof OnFilterCancelListener) {
            filterCancelListener = (OnFilterCancelListener) context();
        }
    }

    /**
     * The callback may receive null, which onResponseGradeListData treats as a network failure.
     */
    private void getGradeListData() {
        GetgradelistRequest request = new GetgradelistRequest();
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse response) {
                        onResponseGradeListData(response);
                    }
                });
    }

    /**
     * On success the grade list is replaced and the unlimited entry goes last. For example, grades
     * A and B with unlimited on give [A, B, 不限], and A is then selected automatically, which
     * starts its subject request. A failure or null reply shows the empty state with the server
     * message or the generic network error.
     */
    private void onResponseGradeListData(StudyCategoryListResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                // 请求成功
                viewStateAttacher.changeStateToContent();

                // 处理列表数据
                listDataGrade.clear();
                if (response.getList() != null) {
                    listDataGrade.addAll(response.getList());
                }
                if (isEnableUnlimited()) {
                    StudyCategoryBean unlimitedBean = new StudyCategoryBean();
                    unlimitedBean.setId("-1");
                    unlimitedBean.setTopic("不限");
                    listDataGrade.add(unlimitedBean);
                }

                listAdapterGrade.notifyDataSetChanged();

                // With an empty list nothing is selected, so confirm stays disabled.
                if (!listDataGrade.isEmpty()) {
                    onClickGradeItemArea(null, 0, 0);
                }
            } else {
                // 请求失败
                viewStateAttacher.changeStateToEmpty();

                String sMsg = response.getMsg();
                toast(TextUtils.isEmpty(sMsg) ? getString(R.string.net_error) : sMsg);
            }
        } else {
            // 网络请求失败
            viewStateAttacher.changeStateToEmpty();
            toast(getString(R.string.net_error));
        }
    }

    /**
     * Handle of the subject request in flight; it is disposed before each new request.
     */
    RxDisposer subjectApiDisposer = null;

    /**
     * Returns early when there is no grade. The grade id is captured when the request is made, so
     * the reply can be checked against whichever grade is selected by then.
     */
    private void getSubjectListData() {
        if (gradeSelected == null) {
            return;
        }

        String gradeIdSel = gradeSelected.getId();

        if (subjectApiDisposer != null) {
            subjectApiDisposer.dispose();
            subjectApiDisposer = null;
        }

        // The spinner is turned off only by a reply for the current grade or by choosing the
        // unlimited grade.
        dataBinding.layoutSwipeRefreshTags.setRefreshing(true);

        GetsubjectlistRequest request = new GetsubjectlistRequest();
        request.setGradeid(gradeIdSel);
        subjectApiDisposer = RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .postJsonRequest(request, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse response) {
                        onResponseSubjectListData(gradeIdSel, response);
                    }
                });
    }

    /**
     * Example: the user picks grade A and then B before A's reply arrives; A's reply carries A's
     * id, which no longer matches, so it is dropped and B's reply updates the list.
     */
    private void onResponseSubjectListData(String gradeIdReq, StudyCategoryListResponse response) {
        // 忽略已切换年级的过期响应
        if (gradeSelected == null || !TextUtils.equals(gradeSelected.getId(), gradeIdReq)) {
            return;
        }
        dataBinding.layoutSwipeRefreshTags.setRefreshing(false);
        if (response != null) {
            if (response.isSuccess()) {
                // 请求成功

                // 处理列表数据
                listDataTags.clear();
                if (response.getList() != null) {
                    listDataTags.addAll(response.getList());
                }
                // A failed reply leaves the subject list empty, because it was cleared when the
                // grade changed.
                listAdapterTags.notifyDataSetChanged();

            } else {
                // 请求失败
                String sMsg = response.getMsg();
                toast(TextUtils.isEmpty(sMsg) ? getString(R.string.net_error) : sMsg);
            }
        } else {
            // 网络请求失败
            toast(getString(R.string.net_error));
        }
    }

    /**
     * In unlimited mode a grade alone enables confirm, because the unlimited grade has no
     * subjects; otherwise both a grade and a subject are needed. setSelected drives the button's
     * enabled look.
     */
    private void updateViewForNavConfirm() {
        if (isEnableUnlimited()) {
            if (gradeSelected != null) {
                dataBinding.tvNavConfirm.setClickable(true);
                dataBinding.tvNavConfirm.setSelected(true);
            } else {
                dataBinding.tvNavConfirm.setClickable(false);
                dataBinding.tvNavConfirm.setSelected(false);
            }
        } else {
            if (gradeSelected != null && subjectSelected != null) {
                dataBinding.tvNavConfirm.setClickable(true);
                dataBinding.tvNavConfirm.setSelected(true);
            } else {
                dataBinding.tvNavConfirm.setClickable(false);
                dataBinding.tvNavConfirm.setSelected(false);
            }
        }
    }

    /**
     * Works on copies so the fields keep their selection, and maps id "-1" to null. Choosing the
     * unlimited grade gives (null, null), since that grade cleared the subjects. Listeners are
     * looked up again before use, and the dialog closes even when there is no listener.
     */
    public void onClickNavConfirm(View v) {
        StudyCategoryBean gradeSelectedTmp = gradeSelected;
        StudyCategoryBean subjectSelectedTmp = subjectSelected;

        if (gradeSelectedTmp != null &&
                TextUtils.equals("-1", gradeSelectedTmp.getId())) {
            gradeSelectedTmp = null;
        }

        if (subjectSelectedTmp != null &&
                TextUtils.equals("-1", subjectSelectedTmp.getId())) {
            subjectSelectedTmp = null;
        }

        ensureFilterSelectListener();
        if (filterSelectListener != null) {
            filterSelectListener.onStudyGradeSubjectFilterSelected(gradeSelectedTmp, subjectSelectedTmp);
        }

        dismissAllowingStateLoss();
    }

    /**
     * Tapping the grade that is already selected does nothing. A new grade clears the subject and
     * the old tags before loading, so tags from the previous grade never stay on screen. The
     * unlimited grade sends no request and stops the spinner; any earlier reply still in flight is
     * then dropped by the id check.
     */
    public void onClickGradeItemArea(View view, int position, int itemViewType) {
        StudyCategoryBean item = listDataGrade.get(position);
        if (item == null) {
            return;
        }

        // The click position indexes straight into listDataGrade; a null entry at that position is
        // ignored.
        boolean bTagSelected = listAdapterGrade.isTagSelected(item);
        if (!bTagSelected) {

            gradeSelected = item;
            listAdapterGrade.setTagSelected(item);
            listAdapterGrade.notifyDataSetChanged();

            subjectSelected = null;

            // 清空科目列表
            listDataTags.clear();
            listAdapterTags.clearTagSelected();
            listAdapterTags.notifyDataSetChanged();

            if (!TextUtils.equals(gradeSelected.getId(), "-1")) {
                getSubjectListData();
            } else {
                dataBinding.layoutSwipeRefreshTags.setRefreshing(false);
            }

            updateViewForNavConfirm();
        }
    }

    /**
     * Toggles the selection: tapping the selected subject clears it, and tapping another clears
     * all tags first, so at most one subject is selected at a time.
     */
    public void onClickSubjectItemArea(View view, int position, int itemViewType) {
        StudyCategoryBean item = listDataTags.get(position);
        if (item == null) {
            return;
        }

        boolean bTagSelected = listAdapterTags.isTagSelected(item);
        if (bTagSelected) {
            subjectSelected = null;
            listAdapterTags.setTagSelect(item, !bTagSelected);
        } else {
            listAdapterTags.clearTagSelected();
            subjectSelected = item;
            listAdapterTags.setTagSelect(item, !bTagSelected);
        }

        listAdapterTags.notifyDataSetChanged();

        updateViewForNavConfirm();
    }

    /**
     * Does nothing if no cancel listener was found on the parent fragment or the host context.
     */
    private void notifyFilterCanceled() {
        if (filterCancelListener != null) {
            filterCancelListener.onStudyGradeSubjectFilterCanceled();
        }
    }

    /**
     * Looks up the listeners as soon as the fragment is attached, so a cancel that happens before
     * any confirm can still be reported.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureFilterSelectListener();
    }
}
