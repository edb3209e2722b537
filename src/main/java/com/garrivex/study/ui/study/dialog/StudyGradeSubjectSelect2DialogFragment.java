/*
 * Shows a bottom-sheet picker where the user chooses one grade from a side list and then up to
 * three subjects under it, handing the chosen subjects to a listener on confirm. onViewCreated
 * wires both lists, puts the sheet in its loading state and requests the grade list. That response
 * fills the grades and auto-selects the first one, which clears the subject list and requests
 * subjects for that grade id. Subject responses are kept only if they still match gradeSelected,
 * and subjectApiDisposer cancels the previous subject call before each new one. Chosen subjects
 * live in subjectSelectedList, which the subject adapter fills and which the cap check and confirm
 * handler read; the listener type is declared on StudyGradeSubjectSelectDialogFragment.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentStudyGradeSubjectSelectBinding;
import com.garrivex.study.model.api.StudyCategoryBean;
import com.garrivex.study.model.api.req.GetcategorylistRequest;
import com.garrivex.study.model.api.req.GetsubjectlistRequest;
import com.garrivex.study.model.api.resp.StudyCategoryListResponse;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.study.adapter.StudyCategorySelectListAdapter;
import com.garrivex.study.ui.study.adapter.StudyGradeSideFilterListAdapter;

import dev.droidx.kit.bundle.rxjava.RxDisposer;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

public class StudyGradeSubjectSelect2DialogFragment extends BaseDialogFragment {
    public static final String TAG = "StudyGradeSubjectSelect2DialogFragment";

    DialogFragmentStudyGradeSubjectSelectBinding dataBinding;
    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Switches between the content, loading and empty containers registered in onViewCreated; it
     * starts in loading and leaves it only when the grade response arrives.
     */
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * Resolved by ensureFilterSelectListener; stays null if neither the parent fragment nor the
     * context implements the interface, and then confirm only dismisses.
     */
    StudyGradeSubjectSelectDialogFragment.OnStudyGradeSubjectSelectListener selectListener;

    final List<StudyCategoryBean> listDataGrade = new ArrayList<>();
    final List<StudyCategoryBean> listDataTags = new ArrayList<>();
    /**
     * Shared by reference with listAdapterTags through attachTagSelectList, so toggles made by the
     * adapter are what the three-item cap and the confirm callback see.
     */
    final List<StudyCategoryBean> subjectSelectedList = new ArrayList<>();
    StudyGradeSideFilterListAdapter listAdapterGrade;
    StudyCategorySelectListAdapter listAdapterTags;

    String strExtraTitle = null;
    /**
     * The grade whose subjects are shown; its id is the key used to discard subject responses that
     * arrive after the user switched grades.
     */
    StudyCategoryBean gradeSelected;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_grade_subject_select;
    }

    /**
     * Handle of the in-flight subject request, kept so the next grade change can dispose it; null
     * before the first one.
     */
    RxDisposer subjectApiDisposer = null;

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        // Dims what lies behind the dialog at 30 percent; the null check guards a dialog that has
        // no window yet.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.3f;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Resolves the listener as soon as a parent or host exists; onClickNavConfirm tries again
        // if nothing was found here.
        ensureFilterSelectListener();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Bundle args = getArguments();
        if(args != null){
            strExtraTitle = args.getString("title");
        }

        // bind returns null for a view not inflated from a data-binding layout; every later step
        // uses dataBinding, so setup and the grade request are skipped in that case.
        dataBinding = DataBindingUtil.bind(v);
        if(dataBinding == null){
            return;
        }

        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);

        listAdapterGrade = new StudyGradeSideFilterListAdapter(context(), listDataGrade);
        listAdapterGrade.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View itemView, int position, int typeSub) {
                onClickGradeItemArea(itemView, position, typeSub);
            }
        });
        dataBinding.recyclerViewGrade.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.VERTICAL, false));
        dataBinding.recyclerViewGrade.setAdapter(listAdapterGrade);

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefreshTags);
        // The swipe gesture is off; the layout serves only as a spinner while subjects load.
        dataBinding.layoutSwipeRefreshTags.setEnabled(false);
        listAdapterTags = new StudyCategorySelectListAdapter(context(), listDataTags);
        // The adapter records selections into this shared list, so it has to be attached before
        // any subject can be tapped.
        listAdapterTags.attachTagSelectList(subjectSelectedList);
        listAdapterTags.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View itemView, int position, int typeSub) {
                onClickSubjectItemArea(itemView, position, typeSub);
            }
        });
        dataBinding.layoutTags.setAdapter(listAdapterTags);

        // 设置成展开状态时可以手势关闭
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                // Dragging the sheet down to hidden or collapsed closes the dialog instead of
                // leaving a partly visible sheet.
                if(BottomSheetBehavior.STATE_HIDDEN == state || BottomSheetBehavior.STATE_COLLAPSED == state){
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        // A tap on the dimmed outer container dismisses; the empty listener on the content view
        // consumes taps inside the sheet so they never reach the container.
        dataBinding.layoutDialogContainer.setOnClickListener(v1 -> dismissAllowingStateLoss());
        dataBinding.layoutDialogContent.setOnClickListener(v1 -> {});
        dataBinding.toolbarClose.setOnClickListener(v1 -> dismissAllowingStateLoss());
        dataBinding.tvNavConfirm.setOnClickListener(this::onClickNavConfirm);
        updateViewForNavConfirm();

        // set the title
        if(!TextUtils.isEmpty(strExtraTitle)) {
            dataBinding.tvFilterTitle.setText(strExtraTitle);
        }

        // default state view: 103 content, 101 loading, 102 empty
        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.layoutStateContent)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING, dataBinding.layoutStateLoading)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.layoutStateEmpty);
        // Stays in loading until onResponseGradeListData switches to content or empty.
        viewStateAttacher.changeStateToLoading();

        getGradeListData();
    }

    private void ensureFilterSelectListener(){
        // Returns early once a listener exists, so one found in onAttach is never replaced.
        if(selectListener != null){
            return;
        }
        Fragment fragment = getParentFragment();

        if(fragment instanceof StudyGradeSubjectSelectDialogFragment.OnStudyGradeSubjectSelectListener){
            selectListener = (StudyGradeSubjectSelectDialogFragment.OnStudyGradeSubjectSelectListener) fragment;
        }
        // The host context is checked only when the parent fragment supplied no listener, so a
        // parent fragment takes precedence.
        if(selectListener == null && context() instanceof StudyGradeSubjectSelectDialogFragment.OnStudyGradeSubjectSelectListener){
            selectListener = (StudyGradeSubjectSelectDialogFragment.OnStudyGradeSubjectSelectListener) context();
        }
    }

    private void getGradeListData(){
        GetcategorylistRequest getCategoryListRequest = new GetcategorylistRequest();
        // Unlike the subject request, this call's handle is not kept; it is only bound to the
        // fragment lifecycle.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(getCategoryListRequest, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse studyCategoryListResponse) {
                        onResponseGradeListData(studyCategoryListResponse);
                    }
                });
    }

    private void onResponseGradeListData(StudyCategoryListResponse response){
        // Null and unsuccessful responses both leave the empty state with a toast; the server
        // message is shown when non-empty, otherwise the generic network error string.
        if(response == null){
            viewStateAttacher.changeStateToEmpty();
            toast(getString(R.string.net_error));
            return;
        }

        if(!response.isSuccess()){
            viewStateAttacher.changeStateToEmpty();
            String strError = response.getMsg();
            toast(TextUtils.isEmpty(strError) ? getString(R.string.net_error) : strError);
            return;
        }

        viewStateAttacher.changeStateToContent();

        // Replaces rather than appends; a null list still ends in the content state, just with no
        // grades and no subject request.
        listDataGrade.clear();
        if(response.getList() != null) {
            listDataGrade.addAll(response.getList());
        }
        listAdapterGrade.notifyDataSetChanged();

        if(!listDataGrade.isEmpty()) {
            // Auto-selects the first grade so its subjects load without a tap; the null view is
            // harmless because onClickGradeItemArea never reads it.
            onClickGradeItemArea(null, 0, 0);
        }
    }

    private void getSubjectListData(){
        // @Description 传入年级标识
        if(gradeSelected == null){
            return;
        }
        // Captured now so the callback can compare it with whatever grade is selected when the
        // response arrives.
        final String gradeIdSel = gradeSelected.getId();

        // Disposing the earlier call keeps at most one subject request alive; anything that still
        // arrives late is caught by the id check in onResponseSubjectListData.
        if(subjectApiDisposer != null) {
            subjectApiDisposer.dispose();
            subjectApiDisposer = null;
        }

        dataBinding.layoutSwipeRefreshTags.setRefreshing(true);
        GetsubjectlistRequest getCategoryListRequest = new GetsubjectlistRequest();
        getCategoryListRequest.setCategoryid(gradeIdSel);
        subjectApiDisposer = RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(getCategoryListRequest, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse studyCategoryListResponse) {
                        onResponseSubjectListData(gradeIdSel, studyCategoryListResponse);
                    }
                });
    }

    private void onResponseSubjectListData(String gradeId, StudyCategoryListResponse response){
        // @Description 确认请求的年级标识和当前一致, 忽略已经请求的过期结果
        if(gradeSelected != null && TextUtils.equals(gradeSelected.getId(), gradeId)){
            dataBinding.layoutSwipeRefreshTags.setRefreshing(false);

            if(response == null){
                toast(getString(R.string.net_error));
                return;
            }

            if(!response.isSuccess()){
                String strError = response.getMsg();
                toast(TextUtils.isEmpty(strError) ? getString(R.string.net_error) : strError);
                return;
            }

            listDataTags.clear();
            if(response.getList() != null) {
                listDataTags.addAll(response.getList());
            }
            listAdapterTags.notifyDataSetChanged();
        }
    }

    private void updateViewForNavConfirm(){
        // The confirm button is always enabled, so confirming with nothing chosen passes an empty
        // list.
        boolean bEnabled = true;
        dataBinding.tvNavConfirm.setClickable(bEnabled);
        dataBinding.tvNavConfirm.setSelected(bEnabled);
    }

    public void onClickNavConfirm(View view){
        ensureFilterSelectListener();

        if(selectListener != null){
            // The listener receives the live selection list itself, not a copy.
            selectListener.onStudyGradeSubjectSelected(subjectSelectedList);
        }

        dismissAllowingStateLoss();
    }

    @SuppressWarnings("unused")
    public void onClickGradeItemArea(View view, int position, int typeSub){
        // position must be a valid index into listDataGrade, since get throws otherwise.
        StudyCategoryBean t = listDataGrade.get(position);
        if(t == null){
            return;
        }
        boolean bSelected = listAdapterGrade.isTagSelected(t);
        // Tapping the grade already selected does nothing, so subjects are not reloaded.
        if(!bSelected){
            // Set before getSubjectListData, which reads it both for the request and for the
            // stale-response check.
            gradeSelected = t;
            listAdapterGrade.setTagSelected(t);
            listAdapterGrade.notifyDataSetChanged();

            // Old subjects are cleared at once so they are not shown under the new grade while
            // loading; subjectSelectedList is left as is, so subjects chosen under an earlier
            // grade remain in it.
            listDataTags.clear();
            listAdapterTags.notifyDataSetChanged();

            getSubjectListData();

            updateViewForNavConfirm();
        }
    }

    @SuppressWarnings("unused")
    public void onClickSubjectItemArea(View view, int position, int typeSub){

        StudyCategoryBean t = listDataTags.get(position);
        if(t == null){
            return;
        }
        // Deselecting is always allowed; selecting is refused once three subjects are chosen.
        boolean bSelected = listAdapterTags.isTagSelected(t);
        if(bSelected){
            listAdapterTags.setTagSelect(t, !bSelected);
        }else{
            // Example: with three subjects selected, a tap on a fourth shows the at-most-three
            // toast and returns before setTagSelect, so the selection stays at three.
            if(subjectSelectedList.size() >= 3){
                toast(String.format("最多可选择%d个学科", 3));
                return;
            }
            listAdapterTags.setTagSelect(t, !bSelected);
        }
        listAdapterTags.notifyDataSetChanged();
        updateViewForNavConfirm();
    }
}
