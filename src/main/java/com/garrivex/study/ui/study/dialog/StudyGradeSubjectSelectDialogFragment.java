/*
 * Presents a dimmed bottom sheet in which the user picks a grade on the left and up to three of
 * that grade's subjects, then reports the subjects through OnStudyGradeSubjectSelectListener on
 * confirm. onViewCreated binds the views, sets both adapters and shows loading while the grade
 * list is fetched. The grade response fills the side list and selects its first entry, and each
 * grade change clears the subjects and fetches them by grade id. Only the newest subject request
 * is kept alive, and its result is applied only while its grade is still selected.
 * subjectSelectedList is shared with the subject adapter, which records taps into it, and the same
 * list object is handed to the listener.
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
import com.garrivex.study.model.api.req.GetgradelistRequest;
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

public class StudyGradeSubjectSelectDialogFragment extends BaseDialogFragment {

    public static final String TAG = "StudyGradeSubjectSelectDialogFragment";

    DialogFragmentStudyGradeSubjectSelectBinding dataBinding;
    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Holds the content, loading and empty containers; loading until the grade response, then
     * content on success or empty on failure.
     */
    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    /**
     * Looked up on the parent fragment, then the context; null means confirm dismisses without
     * reporting.
     */
    OnStudyGradeSubjectSelectListener selectListener;

    final List<StudyCategoryBean> listDataGrade = new ArrayList<>();
    final List<StudyCategoryBean> listDataTags = new ArrayList<>();
    /**
     * The selection the subject adapter writes into; read for the three-item limit and passed
     * as-is to the listener.
     */
    final List<StudyCategoryBean> subjectSelectedList = new ArrayList<>();
    StudyGradeSideFilterListAdapter listAdapterGrade;
    StudyCategorySelectListAdapter listAdapterTags;

    String strExtraTitle = null;
    /**
     * Current grade; its id decides whether a subject response is still relevant.
     */
    StudyCategoryBean gradeSelected;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_study_grade_subject_select;
    }

    /**
     * Lets a new grade selection dispose the previous subject call; null until the first request.
     */
    RxDisposer subjectApiDisposer = null;

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        // Enables dimming behind the dialog at 0.3; skipped when the dialog has no window yet.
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

        // Early lookup of the listener; confirm repeats it in case neither the parent nor the host
        // implemented it yet.
        ensureFilterSelectListener();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        Bundle args = getArguments();
        if(args != null){
            strExtraTitle = args.getString("title");
        }

        // A null binding means the view did not come from a data-binding layout, and all later
        // setup depends on it, so nothing further runs, including the grade request.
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
        // Swiping is disabled; the refresh layout only shows a spinner during subject loading.
        dataBinding.layoutSwipeRefreshTags.setEnabled(false);
        listAdapterTags = new StudyCategorySelectListAdapter(context(), listDataTags);
        // Attached before any subject tap so the adapter's toggles land in this list.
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
                // Dragging the sheet to hidden or collapsed dismisses the dialog rather than
                // leaving it half open.
                if(BottomSheetBehavior.STATE_HIDDEN == state || BottomSheetBehavior.STATE_COLLAPSED == state){
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        // Outer taps dismiss; the no-op listener makes the content view consume its own taps so
        // they do not fall through to the container.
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
        // Remains loading until onResponseGradeListData picks content or empty.
        viewStateAttacher.changeStateToLoading();

        getGradeListData();
    }

    private void ensureFilterSelectListener(){
        // An existing listener is kept, so repeated calls are cheap and never swap it.
        if(selectListener != null){
            return;
        }
        Fragment fragment = getParentFragment();

        if(fragment instanceof OnStudyGradeSubjectSelectListener){
            selectListener = (OnStudyGradeSubjectSelectListener) fragment;
        }
        // The context is used only when the parent fragment is not a listener, giving the parent
        // precedence.
        if(selectListener == null && context() instanceof OnStudyGradeSubjectSelectListener){
            selectListener = (OnStudyGradeSubjectSelectListener) context();
        }
    }

    private void getGradeListData(){
        GetgradelistRequest getGradeListRequest = new GetgradelistRequest();
        // This request's handle is not stored; only the lifecycle binding ties it to the fragment.
        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(getGradeListRequest, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
                    @Override
                    public void onComplete(StudyCategoryListResponse studyCategoryListResponse) {
                        onResponseGradeListData(studyCategoryListResponse);
                    }
                });
    }

    private void onResponseGradeListData(StudyCategoryListResponse response){
        // Failure paths end in the empty state with a toast: the server message if non-empty,
        // otherwise the generic network error text.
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

        // Clears before adding, so a list that is null still yields the content state with no
        // grades and no subject load.
        listDataGrade.clear();
        if(response.getList() != null) {
            listDataGrade.addAll(response.getList());
        }
        listAdapterGrade.notifyDataSetChanged();

        if(!listDataGrade.isEmpty()) {
            // Selecting index 0 triggers the first subject load automatically; the view argument
            // is unused, so null is acceptable.
            onClickGradeItemArea(null, 0, 0);
        }
    }

    private void getSubjectListData(){
        // @Description 传入年级标识
        if(gradeSelected == null){
            return;
        }
        // Kept final for the callback, which compares it with the grade selected at response time.
        final String gradeIdSel = gradeSelected.getId();

        // At most one subject request is alive; anything arriving late is still filtered by grade
        // id in the response handler.
        if(subjectApiDisposer != null) {
            subjectApiDisposer.dispose();
            subjectApiDisposer = null;
        }

        dataBinding.layoutSwipeRefreshTags.setRefreshing(true);
        GetsubjectlistRequest getSubjectListRequest = new GetsubjectlistRequest();
        // The selected grade's id is the only parameter of the subject request.
        getSubjectListRequest.setGradeid(gradeIdSel);
        subjectApiDisposer = RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(getSubjectListRequest, new RetrofitService.DataCallback<StudyCategoryListResponse>() {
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
        // Always true, so confirm stays enabled even with zero subjects and then reports an empty
        // list.
        boolean bEnabled = true;
        dataBinding.tvNavConfirm.setClickable(bEnabled);
        dataBinding.tvNavConfirm.setSelected(bEnabled);
    }

    public void onClickNavConfirm(View view){
        ensureFilterSelectListener();

        if(selectListener != null){
            // Passes the live list object, not a copy, then dismisses whether or not a listener
            // exists.
            selectListener.onStudyGradeSubjectSelected(subjectSelectedList);
        }

        dismissAllowingStateLoss();
    }

    @SuppressWarnings("unused")
    public void onClickGradeItemArea(View view, int position, int typeSub){
        // position has to index into listDataGrade; get throws for anything out of range.
        StudyCategoryBean t = listDataGrade.get(position);
        if(t == null){
            return;
        }
        boolean bSelected = listAdapterGrade.isTagSelected(t);
        // Reselecting the current grade is a no-op, avoiding a redundant subject request.
        if(!bSelected){
            // Assigned before getSubjectListData, which uses it for the request id and for
            // stale-result filtering.
            gradeSelected = t;
            listAdapterGrade.setTagSelected(t);
            listAdapterGrade.notifyDataSetChanged();

            // Previous subjects vanish at once while the new ones load; subjectSelectedList is not
            // cleared, so earlier picks from another grade stay selected.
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
        // Removing a selection is never blocked; adding one is, once three are chosen.
        boolean bSelected = listAdapterTags.isTagSelected(t);
        if(bSelected){
            listAdapterTags.setTagSelect(t, !bSelected);
        }else{
            // Example: selected size is 3, a fourth subject is tapped, the at-most-three toast
            // appears and the method returns without changing the selection.
            if(subjectSelectedList.size() >= 3){
                toast(String.format("最多可选择%d个学科", 3));
                return;
            }
            listAdapterTags.setTagSelect(t, !bSelected);
        }
        listAdapterTags.notifyDataSetChanged();
        updateViewForNavConfirm();
    }

    /**
     * Implemented by the parent fragment or host context to receive the chosen subjects when
     * confirm is tapped.
     */
    public interface OnStudyGradeSubjectSelectListener{
        void onStudyGradeSubjectSelected(List<StudyCategoryBean> subjectSelectedList);
    }
}
