/*
 * Shows the replies under one review post in an expanded bottom sheet, lets a logged-in user add a
 * reply and lets the post be reported. The post and a type string come from the fragment
 * arguments. The type ("question_review", "material_review" or anything else) picks which request
 * class is built for listing and adding, and which report type is sent. Listing is paged: a first
 * load resets the page token, each next-page callback sends the token from the previous response,
 * and every response is merged into one list backing the adapter. A successful add reloads that
 * list from its first page.
 */
package com.garrivex.study.ui.forum.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrivex.study.R;
import com.garrivex.study.databinding.DialogFragmentForumPostReviewDetailBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AddSubreviewRequest;
import com.garrivex.study.model.api.req.AddmaterialsubreviewRequest;
import com.garrivex.study.model.api.req.AddquestionsubreviewRequest;
import com.garrivex.study.model.api.req.MaterialsubreviewsRequest;
import com.garrivex.study.model.api.req.QuestionsubreviewsRequest;
import com.garrivex.study.model.api.req.SimpleUidRequest;
import com.garrivex.study.model.api.req.SubReviewsRequest;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.entity.model.UserEntityModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.ui.base.dialog.BaseDialogFragment;
import com.garrivex.study.ui.forum.adapter.PostSubreviewDisplayListAdapter;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;

import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewStateAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseDialogFragment, supplying its layout through getLayoutResId and its window dimming
 * through onDialogThemeAdjust; context() and toast(), used below, come from the base class chain.
 */
public class PostReviewDetailDialogFragment extends BaseDialogFragment {

    public static final String TAG = "Tag_PostReviewDetailDialogFragment";

    /**
     * Argument key for the post type. Only "question_review" and "material_review" are matched;
     * any other value, or none, falls back to SubReviewsRequest and AddSubreviewRequest, and to
     * the "thread_review" report type.
     */
    public static final String Extra_post_type = "post_type";

    DialogFragmentForumPostReviewDetailBinding dataBinding;

    final ViewStateAttacher viewStateAttacher = new ViewStateAttacher();

    PostSubreviewDisplayListAdapter listAdapter;
    /**
     * Passed to the adapter's constructor and afterwards changed only in place, through clear and
     * addAll, each time followed by notifyDataSetChanged.
     */
    List<UGCPost> listData;

    UGCPost extraPost;
    String strExtraPostType;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Paging token: empty asks for the first page. It is set from resp.getP() when the server
     * returns one, and reset to empty when a first-page load starts or a response carries no
     * token.
     */
    String strNextPage;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_forum_post_review_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        if (null != args) {
            // The post is read under key "item". If the bundle is missing, extraPost and
            // strExtraPostType stay null, so requests go out without a pid and the default branch
            // is taken.
            this.extraPost = args.getParcelable("item");
            this.strExtraPostType = args.getString(Extra_post_type);
        }
        dataBinding = DataBindingUtil.bind(view);
        // state ids: 103 content, 101 loading, 102 empty
        viewStateAttacher.attachToState(ViewStateAttacher.VIEW_STATE_CONTENT, dataBinding.recyclerView)
                .attachToState(ViewStateAttacher.VIEW_STATE_LOADING, dataBinding.tvDataLoadingTips)
                .attachToState(ViewStateAttacher.VIEW_STATE_EMPTY, dataBinding.tvDataEmpty);
        // from() needs layoutBehaviroContainer to carry a BottomSheetBehavior inside a
        // CoordinatorLayout; otherwise it throws.
        bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.layoutBehaviroContainer);
        listData = new ArrayList<>();
        listAdapter = new PostSubreviewDisplayListAdapter(context(), listData);
        listAdapter.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int area) {
                onClickItemArea(view, position, area);
            }
        });
        dataBinding.recyclerView.setAdapter(listAdapter);
        // Loads the following page with the stored strNextPage token. The response handler calls
        // notifyNextPageComplete on every load-more response, including failed and null ones.
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                doRequestGetSubreviewList(true);
            }
        });
        // The sheet opens fully expanded, so dragging it down to collapsed or hidden closes the
        // dialog through the callback below.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Collapsing and hiding both count as a swipe away. dismissAllowingStateLoss
                // avoids the state-loss exception if this fires after the state was saved.
                if (BottomSheetBehavior.STATE_HIDDEN == newState ||
                        BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float dragPercent) {

            }
        });
        // Taps on the outer container dismiss the dialog. The empty listener on the content
        // consumes taps inside it, so they never reach the container.
        dataBinding.layoutDialogContainer.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.layoutDialogContent.setOnClickListener(v -> {
            /*Nothing*/
        });
        dataBinding.toolbarClose.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.layoutOptAddReview.setOnClickListener(v -> onClickAddSubreview());
        dataBinding.layoutOptReport.setOnClickListener(v -> onClickOptReport(v));
        // First-page load. The loading state set on the next line is replaced by content or empty
        // when the response handler runs.
        doRequestGetSubreviewList(false);
        viewStateAttacher.changeStateToLoading();
    }

    /**
     * Builds the list request for the current post type, sets the pid when the post is known and
     * adds the page token, then posts it with getLifecycle() passed to bindLifecycle.
     * isLoadMore=false clears strNextPage first, so the first page is requested with an empty
     * token; true reuses the token saved from the previous response.
     */
    private void doRequestGetSubreviewList(final boolean isLoadMore) {
        if (!isLoadMore) {
            strNextPage = "";
        }
        // The three request classes are held through their common type SimpleUidRequest; only the
        // concrete subclass differs per post type.
        SimpleUidRequest request = null;
        if ("question_review".equals(strExtraPostType)) {
            QuestionsubreviewsRequest request2 = new QuestionsubreviewsRequest();
            request = request2;
            if (null != extraPost) {
                request2.setPid(extraPost.getPid());
            }
            request2.setP(strNextPage);
        } else if ("material_review".equals(strExtraPostType)) {
            MaterialsubreviewsRequest request2 = new MaterialsubreviewsRequest();
            request = request2;
            if (null != extraPost) {
                request2.setPid(extraPost.getPid());
            }
            request2.setP(strNextPage);
        } else {
            SubReviewsRequest request2 = new SubReviewsRequest();
            request = request2;
            if (null != extraPost) {
                request2.setPid(extraPost.getPid());
            }
            request2.setP(strNextPage);
        }
        // The result can be null; onResponseGetSubreviewList treats null as a network error.
        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<ForumPostListResponse>() {
            @Override
            public void onComplete(ForumPostListResponse resutl) {
                onResponseGetSubreviewList(isLoadMore, resutl);
            }
        });
    }

    /**
     * Example: a first load returns 20 items and p="2", so the list is cleared, 20 items are
     * added, the token becomes "2" and more pages are flagged. A next load then returns 5 items
     * and an empty p, so 5 items are appended (25 in total), the token is reset and the
     * end-of-list tip is shown because the list is not empty.
     */
    private void onResponseGetSubreviewList(boolean isLoadMore, ForumPostListResponse resp) {
        // Content is shown first on every response, failures included. Only a first-page load that
        // leaves the list empty switches to the empty state at the end.
        viewStateAttacher.changeStateToContent();
        if (isLoadMore) {
            // This runs before the success check, so the list's load-more cycle is also closed on
            // a failed or null response.
            dataBinding.recyclerView.notifyNextPageComplete();
        }
        if (null != resp) {
            if (resp.isSuccess()) {
                if (!isLoadMore) {
                    listData.clear();
                }
                if (null != resp.getList()) {
                    listData.addAll(resp.getList());
                }
                listAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listData.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            } else {
                // The server's message is preferred; an empty one falls back to the generic
                // net_error string.
                String msg = resp.getMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.net_error);
                }
                toast(msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
        // A failed first load also ends up here, and on failure listData is not cleared. So a
        // reload that fails keeps earlier rows on the content view, while a failure with no data
        // shows the empty view.
        if (!isLoadMore) {
            if (listData.size() <= 0) {
                viewStateAttacher.changeStateToEmpty();
            }
        }
    }

    /**
     * Posts a new reply for the current post type. Empty text is dropped before any request is
     * built, and the pid is set only when extraPost exists.
     */
    private void doRequestAddSubreview(String review) {
        if (TextUtils.isEmpty(review)) {
            return;
        }
        SimpleUidRequest request = null;
        if ("question_review".equals(strExtraPostType)) {
            AddquestionsubreviewRequest request2 = new AddquestionsubreviewRequest();
            request = request2;
            if (null != extraPost) {
                request2.setPid(extraPost.getPid());
            }
            request2.setReview(review);
        } else if ("material_review".equals(strExtraPostType)) {
            AddmaterialsubreviewRequest request2 = new AddmaterialsubreviewRequest();
            request = request2;
            if (null != extraPost) {
                request2.setPid(extraPost.getPid());
            }
            request2.setReview(review);
        } else {
            AddSubreviewRequest request2 = new AddSubreviewRequest();
            request = request2;
            if (null != extraPost) {
                request2.setPid(extraPost.getPid());
            }
            request2.setReview(review);
        }
        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(request, new RetrofitService.DataCallback<JsonResponse>() {
            @Override
            public void onComplete(JsonResponse resutl) {
                onResponseAddSubreview(resutl);
            }
        });
    }

    /**
     * On success the whole list is fetched again from the first page, so the new reply shows
     * wherever the server places it rather than being inserted locally.
     */
    private void onResponseAddSubreview(JsonResponse resp) {
        if (null != resp) {
            if (resp.isSuccess()) {
                doRequestGetSubreviewList(false);
            } else {
                String msg = resp.getMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.net_error);
                }
                toast(msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    /**
     * Holds the open input dialog so that a repeated tap closes the old one before opening
     * another.
     */
    ForumPostDetailAddReviewDialog dialogAddReview = null;

    public void onClickAddSubreview() {

        if (null != dialogAddReview) {
            dialogAddReview.dismiss();
            dialogAddReview = null;
        }

        // Login is checked before any input is shown; a logged-out user is sent to the login
        // screen and no dialog opens.
        UserEntityModel model = new UserEntityModel(context());
        if (!model.isLogin()) {
            UcenterLoginActivity.startLogin(getActivity());
            return;
        }

        // Only the review text of the input is used. Empty text is filtered out here and again in
        // doRequestAddSubreview.
        dialogAddReview = ForumPostDetailAddReviewDialog.from(getActivity())
                .disablePickMedia()
                .setOnReviewInputListener(new ForumPostDetailAddReviewDialog.OnReviewInputListener() {
                    @Override
                    public Activity getAttachedActivity() {
                        return getActivity();
                    }

                    @Override
                    public void onReviewReady(ForumPostDetailAddReviewDialog.PbPostReviewInput input) {
                        if (null != input && !TextUtils.isEmpty(input.getReview())) {
                            PostReviewDetailDialogFragment.this.doRequestAddSubreview(input.getReview());
                        }
                    }
                });

        // Clears the reference when the input dialog closes.
        dialogAddReview.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogAddReview = null;
            }
        });
        dialogAddReview.show();
    }

    /**
     * Maps the post type to a report type. The two known review types pass through unchanged and
     * anything else becomes "thread_review". Nothing happens without a post, and getActivity() is
     * cast to AppCompatActivity, so the host must be one.
     */
    private void onClickOptReport(View view) {
        if (null != extraPost) {
            String extraPostType = "thread_review";
            if ("question_review".equals(strExtraPostType)) {
                extraPostType = "question_review";
            } else if ("material_review".equals(strExtraPostType)) {
                extraPostType = "material_review";
            }
            PostReportDialogFragment.showPostReportDialog((AppCompatActivity) getActivity(), extraPost.getPid(), extraPostType);
        }
    }

    /**
     * Only the profile area is handled: it opens the author's profile when the item has user info.
     * Other area ids, and positions for which the adapter returns null, are ignored.
     */
    public void onClickItemArea(View view, int position, int area) {
        UGCPost obj = listAdapter.getItem(position);
        if (null == obj) {
            return;
        }
        if (PostSubreviewDisplayListAdapter.AREA_ID_PROFILE == area) {
            if (null != obj.getUserInfo()) {
                UcenterProfileActivity.startProfile(getActivity(), obj.getUserInfo());
            }
        }
    }

    /**
     * Dims the activity behind the dialog; dimAmount 0.3f is on a scale from 0 (no dim) to 1
     * (fully black).
     */
    @Override
    protected void onDialogThemeAdjust(@NonNull Dialog dialog) {
        final Window window = dialog.getWindow();
        if (null != window) {
            final WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            windowParams.dimAmount = 0.3f;
            window.setAttributes(windowParams);
        }
    }

}
