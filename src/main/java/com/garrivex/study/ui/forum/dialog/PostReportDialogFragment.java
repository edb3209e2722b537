/*
 * Dialog fragment that lets the user pick one of five reasons for reporting a post.
 * showPostReportDialog packs the post id and filter into arguments, and onViewCreated reads them
 * back and wires the views. Tapping a reason maps its view to a code from "1" to "5" and passes
 * that code, the id and the filter to the host Activity when it implements
 * PostContract.ReportView. The dialog then dismisses itself.
 */
package com.garrivex.study.ui.forum.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentPostReportBinding;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.forum.contract.PostContract;

import dev.droidx.widget.view.ViewClickBinder;

public class PostReportDialogFragment extends BaseDialogFragment {

    private static final String TAG_DIALOG_POST_REPORT = "tag_dialog_post_report";

    /**
     * A null activity shows nothing. The values go into fragment arguments so they are restored
     * along with the fragment.
     */
    public static void showPostReportDialog(AppCompatActivity activity, String pid, String extraFilter) {
        if (activity == null) {
            return;
        }

        PostReportDialogFragment fragment = new PostReportDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PID, pid);
        bundle.putString(EXTRA_FILTER, extraFilter);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), TAG_DIALOG_POST_REPORT);
    }

    public static final String EXTRA_PID = "pid";
    public static final String EXTRA_FILTER = "filter";

    DialogFragmentPostReportBinding dataBinding;

    String extraPid;
    String extraFilter;

    PostContract.ReportView reportView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, both extras stay null and are passed on as null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            extraPid = bundle.getString(EXTRA_PID);
            extraFilter = bundle.getString(EXTRA_FILTER);
        }

        dataBinding = DataBindingUtil.bind(view);
        dataBinding.layoutDialogContent.setVisibility(View.VISIBLE);

        // Tapping the outer container dismisses the dialog, while the empty listener on the
        // content consumes taps inside it so they don't reach the container.
        dataBinding.layoutDialogContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.layoutDialogContent.setOnClickListener(v -> {
        });

        dataBinding.tvDialogCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        ViewClickBinder.bindClick(v -> onClickAction(v), dataBinding.tvActionReason1
                , dataBinding.tvActionReason2
                , dataBinding.tvActionReason3
                , dataBinding.tvActionReason4
                , dataBinding.tvActionReason5);
    }

    /**
     * viewId stays -1 for a null view, which falls through to the default. Reason "1" is the
     * default, so tvActionReason1 needs no branch; tapping tvActionReason4, for example, yields
     * "4". Without a reportView the choice is dropped, but the dialog still closes.
     */
    private void onClickAction(View v) {
        int viewId = -1;
        if (v != null) {
            viewId = v.getId();
        }

        if (dataBinding == null) {
            return;
        }

        String reReason = "1";
        if (dataBinding.tvActionReason2.getId() == viewId) {
            reReason = "2";
        } else if (dataBinding.tvActionReason3.getId() == viewId) {
            reReason = "3";
        } else if (dataBinding.tvActionReason4.getId() == viewId) {
            reReason = "4";
        } else if (dataBinding.tvActionReason5.getId() == viewId) {
            reReason = "5";
        }

        if (reportView != null) {
            reportView.onReportPost(extraPid, extraFilter, reReason);
        }
        dismissAllowingStateLoss();
    }

    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.3F;
            window.setAttributes(params);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PostContract.ReportView) {
            reportView = (PostContract.ReportView) context;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_post_report;
    }
}
