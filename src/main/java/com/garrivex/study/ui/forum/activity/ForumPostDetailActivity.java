/*
 * Shows one forum post above its paged review list, with like, favorite, share, report, follow and
 * add-review actions. onCreate takes either a whole post or only an id from the intent; an id is
 * first resolved by doRequestDetail, and its success calls initLayoutWithPostExtra, the same
 * builder used for a post from the intent. The inner helpers change the shared extraPost before
 * each like or favorite request, undo the change on failure, and redraw through
 * updateViewStateForPostOpts. A new review may first upload its video or images through
 * PublishMediaModel, and once the review is posted the list reloads from its first page.
 */
package com.garrivex.study.ui.forum.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityForumPostDetailBinding;
import com.garrivex.study.databinding.ListHeaderForumPostTextImageDetailBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AddReviewRequest;
import com.garrivex.study.model.api.req.FavoritedRequest;
import com.garrivex.study.model.api.req.LikedRequest;
import com.garrivex.study.model.api.req.PostDetailRequest;
import com.garrivex.study.model.api.req.PostReviewRequest;
import com.garrivex.study.model.api.resp.ForumPostDetailResponse;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.adapter.ForumPostReviewListAdapter;
import com.garrivex.study.ui.forum.contract.PostContract;
import com.garrivex.study.ui.forum.dialog.ForumPostDetailAddReviewDialog;
import com.garrivex.study.ui.forum.dialog.PostReportDialogFragment;
import com.garrivex.study.ui.forum.dialog.PostReviewDetailDialogFragment;
import com.garrivex.study.ui.forum.dialog.PostShareDialogFragment;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.forum.viewmodel.PostReportPresenter;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.publish.model.PublishMediaModel;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;
import com.garrivex.study.ui.ucenter.viewmodel.UserAttentionModel;

import dev.droidx.app.module.glide.MdfBlurTransformation;
import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.kit.bundle.callback.IStandardDataCallback;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;
import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the report view contract so the presenter built in onCreate can take this activity as
 * its view; the contract method onReportPost forwards to that presenter.
 */
public class ForumPostDetailActivity extends BaseActivity implements PostContract.ReportView {

    /**
     * Root binding of the screen, set first in onCreate; the helper request methods and
     * onClickView return early while it is null.
     */
    ActivityForumPostDetailBinding dataBinding;

    /**
     * Adapter for the review rows. It is created in initLayoutWithPostExtra, so it stays null
     * until the post is known, and the review callbacks read rows through its getItem.
     */
    ForumPostReviewListAdapter listAdapterReview;

    /**
     * The post on screen. It comes from the "item" extra or, in id mode, from the detail response,
     * which replaces it. Like and favorite actions change this object in place, and
     * updateViewStateForPostOpts reads counts and flags only from it.
     */
    UGCPost extraPost;

    /**
     * Post id from the "id" extra. doRequestDetail reads it only while extraPost is still null.
     */
    String strExtraPid;

    /**
     * Backing list for the review adapter, which receives this same instance. onResponseReviewList
     * clears it on a refresh and appends to it on a load-more, then notifies the adapter.
     */
    final List<UGCPost> listDataReview = new ArrayList<>();

    /**
     * Paging cursor sent as the p field of the review request. Empty means the first page; it
     * takes the p of each successful response and goes back to empty when a response has none.
     */
    String strNextPage;

    /**
     * Source of isLogin and userAsMine for the login and ownership checks; refreshed in onCreate
     * and again on every onResume.
     */
    final UserModel userModel = new UserModel();
    PostReportPresenter postReportPresenter;

    final UserAttentionModel userAttentionModel = new UserAttentionModel();
    /**
     * Follow state for the post's author: "1" means the user follows them, null means not
     * following or not yet known. The attention check and the follow and unfollow callbacks write
     * it; updateViewStateForOptAttention reads it.
     */
    String strIsUserAttention;

    final PostFavoriteHelper postFavoriteHelper = new PostFavoriteHelper();
    final PostLikeHelper postLikeHelper = new PostLikeHelper();
    final PostReviewLikeHelper postReviewLikeHelper = new PostReviewLikeHelper();

    /**
     * Binding of the post header row shown above the reviews. It is null until
     * bindViewForPostHeader runs, so updateViewStateForOptAttention and the no-review tip can only
     * be used after that.
     */
    ListHeaderForumPostTextImageDetailBinding postHeaderDataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forum_post_detail);

        Intent activityIntent = getIntent();
        if (activityIntent != null) {
            // getParcelableExtra and getStringExtra return null for a missing key, so either
            // source may be absent here.
            extraPost = activityIntent.getParcelableExtra("item");
            strExtraPid = activityIntent.getStringExtra("id");
        }

        // With neither a post nor a non-empty id there is nothing to load, so the screen closes.
        // The return keeps the rest of onCreate from building a layout with no post.
        if (extraPost == null && TextUtils.isEmpty(strExtraPid)) {
            finish();
            return;
        }

        userModel.refreshData(context());
        // Built only after the finish check, so it exists just for a screen that stays open;
        // onReportPost at the end forwards to it.
        postReportPresenter = new PostReportPresenter(this, this, getLifecycle());

        // A single handler serves every bottom action item and both back buttons; onClickView
        // tells them apart by view id.
        ViewClickBinder.bindClick(this::onClickView
                ,dataBinding.layoutOptAddReview
                ,dataBinding.layoutOptLike
                ,dataBinding.layoutOptFavorite
                ,dataBinding.layoutOptShare
                ,dataBinding.layoutOptReport

                ,dataBinding.ivNavBack
                ,dataBinding.ivNavBack2

        );

        // A post from the intent is drawn at once. An id alone first goes through the detail
        // request, and the layout is built only when that succeeds.
        if (extraPost != null) {
            initLayoutWithPostExtra();
        } else {
            initLayoutWithPidExtra();
        }
    }

    /**
     * Id-only start. Pull-to-refresh is switched on and re-runs the detail request, which rebuilds
     * the whole layout on success. initLayoutWithPostExtra later replaces this listener with a
     * review reload and turns the gesture off.
     */
    private void initLayoutWithPidExtra() {

        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setEnabled(true);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(this::doRequestDetail);

        doRequestDetail();
    }

    /**
     * Builds the screen from extraPost. It runs once for an intent post and again after each
     * successful detail response, and each run inflates a new header binding and creates a new
     * adapter.
     */
    private void initLayoutWithPostExtra() {

        if (extraPost == null) {
            return;
        }

        // 视频
        if (extraPost.getVideo() != null && !TextUtils.isEmpty(extraPost.getVideo().getUrl())) {

            // Only a post whose video has a non-empty url takes this branch. The video is held in
            // a final local so that the fullscreen callback below can still use it after this
            // method returns.
            final UGCPost.UGCVideo video = extraPost.getVideo();

            // A video post swaps the toolbar for the video header; the else branch does the
            // reverse, so one of the two is visible.
            dataBinding.layoutVideoHeader.setVisibility(View.VISIBLE);
            dataBinding.layoutToolbar.setVisibility(View.GONE);

            // Links the control overlay to the video holder and gives the group the holder's id,
            // before the url is set and play() is called below.
            dataBinding.videoViewHolder.setupVideoControlExtension(dataBinding.videoViewControl);
            dataBinding.layoutGroupVideo.setupVideoLayoutId(dataBinding.videoViewHolder.getId());

            // 全屏模式
            dataBinding.videoViewHolder.showFullscreen();

            dataBinding.videoViewHolder.setVideoPid(extraPost.getPid());
            dataBinding.videoViewHolder.setVideoCoverUrl(extraPost.getVideo().getCover());
            dataBinding.videoViewHolder.setVideoUrl(extraPost.getVideo().getUrl());
            // Only the fullscreen control event does anything here. It opens VideoDisplayActivity
            // with the captured video's url, cover, width and height; every other tag is ignored.
            dataBinding.videoViewHolder.setControlEventCallback((tag, param) -> {
                if (dataBinding.videoViewHolder.isControlEventOfFullscreen(tag)) {
                    VideoDisplayActivity.startDisplayRemote(context()
                            , video.getUrl()
                            , video.getCover()
                            , video.getWidth()
                            , video.getHeight()
                    );
                }
            });

            // Loads the video cover as a blurred bitmap at its original size into the backdrop
            // behind the player.
            GlideApp.with(context())
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new MdfBlurTransformation(context()))
                            .override(Target.SIZE_ORIGINAL)
                    )
                    .load(extraPost.getVideo().getCover())
                    .into(dataBinding.ivVideoBgHolder);

            // Passes the video's own width and height to the group's bound adjustment.
            dataBinding.layoutGroupVideo.applyAdjustBounds(extraPost.getVideo().getWidth(),
                    extraPost.getVideo().getHeight());

            dataBinding.videoViewHolder.play();

            // The status bar style follows the header: false under the video header here, true
            // under the toolbar in the else branch.
            applyStatusBarStyle(false);

        } else {

            dataBinding.layoutVideoHeader.setVisibility(View.GONE);
            dataBinding.layoutToolbar.setVisibility(View.VISIBLE);
            applyStatusBarStyle(true);

        }

        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context()));

        // The header binding has to exist at this point. It is added as a header view before
        // setAdapter below, and the follow button it holds is drawn inside this call.
        bindViewForPostHeader();

        listAdapterReview = new ForumPostReviewListAdapter(context(), listDataReview);
        listAdapterReview.bindLifecycle(getLifecycle());
        // Routes each tap inside a review row to onClickItemArea, passing the row position and the
        // area action reported by the adapter.
        listAdapterReview.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int position, int action) {
                ForumPostDetailActivity.this.onClickItemArea(view, position, action);
            }
        });

        // The header is attached before the adapter is set, so it sits above the first review.
        if (postHeaderDataBinding != null) {
            dataBinding.recyclerView.addHeaderView(postHeaderDataBinding.getRoot());
        }
        dataBinding.recyclerView.setAdapter(listAdapterReview);

        // In this mode the swipe gesture is off and the layout serves only as a loading spinner.
        // Its listener reloads reviews from the first page if a refresh is ever started.
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setEnabled(false);
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getReviewList(false);
            }
        });

        // When the list reaches its end, the next page is requested with the stored cursor.
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView recyclerView) {
                getReviewList(true);
            }
        });

        updateViewStateForPostOpts();

        // The spinner stays on until the first review page arrives; onResponseReviewList turns it
        // off.
        dataBinding.layoutSwipeRefresh.setRefreshing(true);

        getReviewList(false);

        // The follow state is asked only for a logged-in user viewing someone else's post, because
        // updateViewStateForOptAttention hides the follow button on one's own post.
        if (userModel.isLogin() && !isPostRoleAsMine()) {
            String forumPostUid = null;
            UGCPost currentPost = this.extraPost;
            if (currentPost != null && currentPost.getUserInfo() != null) {
                forumPostUid = this.extraPost.getUserInfo().getUid();
            }
            if (!TextUtils.isEmpty(forumPostUid)) {
                // A true result stores "1" and false stores null, then the button is redrawn.
                // onError does nothing, so the flag keeps its starting null and the button shows
                // the not-following state.
                userAttentionModel.doRequestIsAttention(this, forumPostUid, new IStandardDataCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean isAttention) {
                        strIsUserAttention = isAttention ? "1" : null;
                        updateViewStateForOptAttention();
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
            }
        }

    }

    /**
     * Inflates the post header row and fills its avatar, name, time, text and image grid from
     * extraPost, which it reads without a null check; its only caller checks it first. Passing
     * false for attachToRoot leaves it to the recycler view to add the root as a header view.
     */
    private void bindViewForPostHeader() {

        postHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context()),
                R.layout.list_header_forum_post_text_image_detail,
                dataBinding.recyclerView, false);

        // Without user info the avatar url is empty; the circle-cropped request uses the launcher
        // drawable as its placeholder.
        String avatar = extraPost.getUserInfo() != null ? extraPost.getUserInfo().getAvatar() : "";

        GlideApp.with(context())
                .load(avatar)
                .apply(RequestOptions.bitmapTransform(new MdfCircleTransformation())
                        .placeholder(R.drawable.app__launcher))
                .into(postHeaderDataBinding.ivFigure);

        postHeaderDataBinding.tvUserName.setText("");
        if (extraPost.getUserInfo() != null) {
            postHeaderDataBinding.tvUserName.setText(extraPost.getUserInfo().getNickname());
        }

        // An empty time description falls back to an empty string, so the tip text is always set.
        String timeDesc = new PostMetaFormat().getTimePassedDesc(extraPost.getCreateTime());
        if (TextUtils.isEmpty(timeDesc)) {
            timeDesc = "";
        }
        postHeaderDataBinding.tvPostInfoTip.setText(timeDesc);

        // Post text is shown only when it is non-empty; otherwise the subject view is hidden and
        // cleared.
        if (!TextUtils.isEmpty(extraPost.getContent())) {
            postHeaderDataBinding.tvPostSubject.setVisibility(View.VISIBLE);
            postHeaderDataBinding.tvPostSubject.setText(extraPost.getContent());
        } else {
            postHeaderDataBinding.tvPostSubject.setVisibility(View.GONE);
            postHeaderDataBinding.tvPostSubject.setText("");
        }

        // The grid is emptied and rebuilt each time, so running this again does not repeat cells.
        if (extraPost.getImgs() != null && extraPost.getImgs().size() > 0) {
            postHeaderDataBinding.layoutImageGrid.setVisibility(View.VISIBLE);
            postHeaderDataBinding.layoutImageGrid.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(context());
            for (int i = 0; i < extraPost.getImgs().size(); i++) {
                final UGCPost.UGCImage image = extraPost.getImgs().get(i);
                // Null images and images without a cover get no cell, but the loop index still
                // counts them, so each cell keeps its position in getImgs(), the list that is also
                // handed to the preview. For images [a, null, c], c's cell opens the preview at
                // index 2.
                if (image == null || TextUtils.isEmpty(image.getCover())) {
                    continue;
                }
                final View itemView = layoutInflater.inflate(
                        R.layout.list_item_forum_index_post_image_inflate_gallery,
                        postHeaderDataBinding.layoutImageGrid, false);
                postHeaderDataBinding.layoutImageGrid.addView(itemView);

                NetworkImageView ivCover = itemView.findViewById(R.id.iv_cover);
                ivCover.loadFromUrl(image.getCover());
                final int index = i;
                ivCover.setOnClickListener(v -> handleClickImageArea(index));

                // The single-image sizing checks the size of the whole list, so it applies when
                // getImgs() has exactly one entry. Both sides must be positive: 800 by 600 gives
                // setSingleAdjustBounds(800, 600), while 0 by 600 falls back to a 1 by 1 square.
                if (extraPost.getImgs().size() == 1) {
                    if (image.getWidth() > 0 && image.getHeight() > 0) {
                        postHeaderDataBinding.layoutImageGrid.setSingleAdjustBounds(image.getWidth(), image.getHeight());
                    } else {
                        postHeaderDataBinding.layoutImageGrid.setSingleAdjustBounds(1, 1);
                    }
                }
            }
        } else {
            postHeaderDataBinding.layoutImageGrid.setVisibility(View.GONE);
            postHeaderDataBinding.layoutImageGrid.removeAllViews();
        }

        // The follow button is drawn here because postHeaderDataBinding has only just been set.
        updateViewStateForOptAttention();

        postHeaderDataBinding.ivFigure.setOnClickListener(v -> onClickIndexPortrait());
        postHeaderDataBinding.tvOptFollow.setOnClickListener(v -> onClickOptAttention());

        // The no-review tip starts hidden; onResponseReviewList decides it after the first
        // refresh.
        postHeaderDataBinding.tvNoReviewTips.setVisibility(View.GONE);
    }

    /**
     * Opens the image preview at the tapped index, passing the cover urls of all of the post's
     * images mapped through ListDataMapper. Any exception while mapping or starting the preview is
     * swallowed, so a failed tap simply does nothing.
     */
    private void handleClickImageArea(int index) {
        try {
            if (extraPost != null && extraPost.getImgs() != null) {
                List<String> imageList = new ListDataMapper.Builder()
                        .create(new ListDataMapper<UGCPost.UGCImage, String>() {
                            @Override
                            public String convert(@NonNull UGCPost.UGCImage source) {
                                return source.getCover();
                            }
                        }).map(extraPost.getImgs());

                ImagePreviewActivity.startPreview(context(), imageList, index);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Redraws the like count, the selected state of like and favorite, and the favorite label, all
     * from extraPost. It is called after each optimistic change and after each rollback.
     */
    private void updateViewStateForPostOpts() {

        if (extraPost == null) {
            return;
        }

        PostMetaFormat postMetaFormat = new PostMetaFormat();

        // The like count is turned into a string and then formatted by formatPvCount2 for display.
        dataBinding.tvOptLikeCount.setText(postMetaFormat.formatPvCount2("" + extraPost.getLikes()));

        if (extraPost.resolveIsLiked()) {
            dataBinding.ivOptLike.setSelected(true);
            dataBinding.tvOptLikeCount.setSelected(true);
        } else {
            dataBinding.ivOptLike.setSelected(false);
            dataBinding.tvOptLikeCount.setSelected(false);
        }

        // The favorite icon and label are selected together, and the label text switches between
        // the favorited and favorite strings.
        if (extraPost.resolveIsFavorited()) {
            dataBinding.ivOptFavorite.setSelected(true);
            dataBinding.tvOptFavorite.setSelected(true);
            dataBinding.tvOptFavorite.setText("已收藏");
        } else {
            dataBinding.ivOptFavorite.setSelected(false);
            dataBinding.tvOptFavorite.setSelected(false);
            dataBinding.tvOptFavorite.setText("收藏");
        }
    }

    /**
     * Returns true only for a logged-in user who owns the post, as decided by userAsMine on the
     * author's uid; that uid is null when the post has no user info.
     */
    private boolean isPostRoleAsMine() {
        if (extraPost == null) {
            return false;
        }
        if (!userModel.isLogin()) {
            return false;
        }
        String forumPostUid = null;
        if (extraPost.getUserInfo() != null) {
            forumPostUid = extraPost.getUserInfo().getUid();
        }
        return userModel.userAsMine(forumPostUid);
    }

    /**
     * Draws the follow button. It becomes INVISIBLE, which keeps its space in the row, when the
     * post has no author info or belongs to the user. Otherwise it shows the selected following
     * text when the flag is "1", or the unselected follow text. Needs postHeaderDataBinding to be
     * set.
     */
    private void updateViewStateForOptAttention() {

        // Visible by default; the branches below may hide it again.
        postHeaderDataBinding.tvOptFollow.setVisibility(View.VISIBLE);

        boolean isPostRoleIsMine = isPostRoleAsMine();

        if (extraPost != null && extraPost.getUserInfo() != null) {
            if (isPostRoleIsMine) {
                postHeaderDataBinding.tvOptFollow.setVisibility(View.INVISIBLE);
            } else if ("1".equals(strIsUserAttention)) {
                postHeaderDataBinding.tvOptFollow.setSelected(true);
                postHeaderDataBinding.tvOptFollow.setText(getResources().getString(R.string.opt_attention_yet));
            } else {
                postHeaderDataBinding.tvOptFollow.setSelected(false);
                postHeaderDataBinding.tvOptFollow.setText(getResources().getString(R.string.opt_attention));
            }
        } else {
            postHeaderDataBinding.tvOptFollow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks for the post detail by pid, taken from extraPost when present or else from the id
     * extra. The callback is bound to the activity lifecycle and hands the reply to
     * onResponseDetail.
     */
    private void doRequestDetail() {

        PostDetailRequest req = new PostDetailRequest();

        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        } else {
            req.setPid(strExtraPid);
        }

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<ForumPostDetailResponse>() {
                    @Override
                    public void onComplete(ForumPostDetailResponse response) {
                        onResponseDetail(response);
                    }
                });
    }

    /**
     * Stops the spinner in every case. A success that carries a post replaces extraPost and
     * rebuilds the layout. A failure shows the server message, or net_error when that message is
     * empty, and a null response shows net_error.
     */
    private void onResponseDetail(ForumPostDetailResponse response) {

        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (response != null) {
            if (response.isSuccess() && response.getPost() != null) {

                this.extraPost = response.getPost();
                initLayoutWithPostExtra();

            } else {
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }

        } else {
            toast(getString(R.string.net_error));
        }
    }

    /**
     * Loads one page of reviews. With fromLoadMore false the cursor is cleared so the first page
     * comes back; with true the stored cursor is sent. The flag is passed on unchanged so the
     * response handler knows whether to replace the rows or append to them.
     */
    private void getReviewList(boolean fromLoadMore) {

        if (!fromLoadMore) {
            strNextPage = "";
        }

        PostReviewRequest req = new PostReviewRequest();
        // The pid is set only when a post is known.
        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        }
        req.setP(strNextPage);

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse response) {
                        onResponseReviewList(fromLoadMore, response);
                    }
                });
    }

    private void onResponseReviewList(boolean fromLoadMore, ForumPostListResponse resp) {

        // The spinner is stopped for every reply, and a load-more reply also ends the list's
        // next-page loading state.
        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (fromLoadMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (resp != null) {
            if (resp.isSuccess()) {

                // refresh
                if (!fromLoadMore) {
                    // A refresh replaces the rows and a load-more appends to them. A failed or
                    // null reply leaves the rows as they were.
                    listDataReview.clear();
                }

                if (resp.getList() != null) {
                    listDataReview.addAll(resp.getList());
                }

                listAdapterReview.notifyDataSetChanged();

                // A non-empty p becomes the next cursor and paging stays on. An empty p resets the
                // cursor and, if any reviews are shown, shows the end tip. If the first page
                // returns p "k2", the next load-more sends "k2"; a later reply with an empty p
                // puts the cursor back to "".
                if (!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);
                } else {
                    strNextPage = "";
                    if (listDataReview.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }
            } else {
                String msg = resp.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            toast(getString(R.string.net_error));
        }

        // Only a refresh decides the no-review tip, based on the row count after this reply. A
        // failed refresh keeps the earlier rows, so the tip reflects them.
        if (!fromLoadMore) {
            if (listDataReview.size() <= 0) {
                postHeaderDataBinding.tvNoReviewTips.setVisibility(View.VISIBLE);
            } else {
                postHeaderDataBinding.tvNoReviewTips.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches clicks from the action bar and back buttons by comparing view ids.
     */
    private void onClickView(View view) {

        // A null view gets -1 so that it can still go through the id comparisons below.
        int viewId = view != null ? view.getId() : -1;

        if (dataBinding == null) {
            return;
        }

        if (dataBinding.layoutOptAddReview.getId() == viewId) {
            onClickAddReview();
        } else if (dataBinding.layoutOptFavorite.getId() == viewId) {

            // Favorite and like check login through Prefs; a logged-out user is sent to login and
            // no request goes out.
            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            // The current flag picks the direction: a favorited post is unfavorited, any other
            // post is favorited.
            if (extraPost != null) {
                if (extraPost.resolveIsFavorited()) {
                    postFavoriteHelper.doRequestCancelFavorited(extraPost.getPid());
                } else {
                    postFavoriteHelper.doRequestFavorited(extraPost.getPid());
                }
            }

        } else if (dataBinding.layoutOptLike.getId() == viewId) {

            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            if (extraPost != null) {
                if (extraPost.resolveIsLiked()) {
                    postLikeHelper.doRequestCancelLiked(extraPost.getPid());
                } else {
                    postLikeHelper.doRequestLiked(extraPost.getPid());
                }
            }

        } else if (dataBinding.layoutOptShare.getId() == viewId) {
            if (extraPost != null) {
                // The share dialog receives the whole post, tagged with type "thread".
                PostShareDialogFragment.showPostShareDialog(this, extraPost, "thread");
            }
        } else if (dataBinding.layoutOptReport.getId() == viewId) {
            if (extraPost != null) {
                // The report dialog receives only the pid, tagged with type "thread".
                PostReportDialogFragment.showPostReportDialog(this,
                        extraPost.getPid(), "thread"
                );
            }
        } else if (dataBinding.ivNavBack.getId() == viewId || dataBinding.ivNavBack2.getId() == viewId) {
            // Either back button closes the screen.
            finish();
        }
    }

    /**
     * Likes and unlikes review rows. The row object is changed and redrawn before the request, and
     * that change stays whatever the server replies; a failed reply only shows a toast.
     */
    class PostReviewLikeHelper {

        /**
         * The filter "thread_review" marks these likes as likes on reviews; the post helper sends
         * "thread".
         */
        private static final String Filter_type = "thread_review";

        /**
         * Toggles the like on the review at an adapter position: it flips the state, moves the
         * count by one, sends the matching request and redraws the row. A null row is ignored. A
         * row at 4 likes that is not liked becomes liked with 5.
         */
        public void onClickReviewLiked(int position) {
            UGCPost post = listAdapterReview.getItem(position);
            if (post == null) {
                return;
            }

            // 取消点赞
            if (post.resolveIsLiked()) {
                post.applyLikeStateToUnchecked();
                post.applyLikesReduce();
                doRequestReviewCancelLiked(post.getPid());
            } else {
                post.applyLikeStateToLiked();
                post.applyLikesRaise();
                doRequestReviewLiked(post.getPid());
            }

            // Redraws only this row rather than the whole list.
            listAdapterReview.updateItemView(dataBinding.recyclerView, position, 0);
        }

        /**
         * Sends a like for one review. It returns early while the screen binding is null or the
         * pid is empty; the reply goes to onResponseReviewLiked.
         */
        public void doRequestReviewLiked(String pid) {

            if (dataBinding == null) {
                return;
            }

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setLiked();

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            PostReviewLikeHelper.this.onResponseReviewLiked(response);
                        }
                    });
        }

        /**
         * Stays silent on success. A failure shows the server message or net_error, and a null
         * reply shows net_error.
         */
        private void onResponseReviewLiked(JsonResponse response) {

            if (response != null) {
                if (!response.isSuccess()) {
                    String msg = response.getMsg();
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg;
                    toast(msg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        /**
         * Same as the like request, with the cancel flag set.
         */
        public void doRequestReviewCancelLiked(String pid) {

            if (dataBinding == null) {
                return;
            }

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setCancelLiked();

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            PostReviewLikeHelper.this.onResponseReviewCancelLiked(response);
                        }
                    });
        }

        /**
         * Same handling as the like response: silent on success, toast otherwise.
         */
        private void onResponseReviewCancelLiked(JsonResponse response) {

            if (response != null) {
                if (!response.isSuccess()) {
                    String msg = response.getMsg();
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg;
                    toast(msg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

    }

    /**
     * Handles taps inside a review row by area. The row body opens the review detail dialog with
     * the review and type "thread_review". The avatar area opens the author's profile when user
     * info exists. The like area needs a login, checked through userModel, and then toggles the
     * like. A position with no row is ignored.
     */
    public void onClickItemArea(View view, int position, int action) {

        final UGCPost post = listAdapterReview.getItem(position);
        if (post == null) {
            return;
        }

        if (ForumPostReviewListAdapter.AREA_ID_ITEM == action) {
            // The dialog gets the review as the "item" argument and "thread_review" as its post
            // type.
            PostReviewDetailDialogFragment fragment = new PostReviewDetailDialogFragment();
            Bundle argsBundle = new Bundle();
            argsBundle.putParcelable("item", post);
            argsBundle.putString("post_type", "thread_review");
            fragment.setArguments(argsBundle);
            fragment.show(getSupportFragmentManager(), "Tag_PostReviewDetailDialogFragment");
        } else if (ForumPostReviewListAdapter.AREA_ID_PROFILE == action) {
            if (post.getUserInfo() != null) {
                UcenterProfileActivity.startProfile(context(), post.getUserInfo());
            }
        } else if (ForumPostReviewListAdapter.AREA_ID_OPT_LIKE == action) {
            if (!userModel.isLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }
            postReviewLikeHelper.onClickReviewLiked(position);
        }

    }

    /**
     * Opens the post author's profile; nothing happens when the post or its user info is missing.
     */
    private void onClickIndexPortrait() {

        if (extraPost != null && extraPost.getUserInfo() != null) {
            UcenterProfileActivity.startProfile(this, extraPost.getUserInfo());
        }
    }

    /**
     * Follows or unfollows the post's author. Login is checked through Prefs, and author info is
     * required. The flag "1" sends an unfollow, anything else a follow. The spinner covers the
     * request; on success the flag flips and the button is redrawn, and on error the server
     * message shows as a long toast and the flag stays.
     */
    private void onClickOptAttention() {

        if (!Prefs.with(context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(this);
            return;
        }

        if (extraPost != null && extraPost.getUserInfo() != null) {
            if ("1".equals(strIsUserAttention)) {

                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                userAttentionModel.doRequestCancelAttention(this, extraPost.getUserInfo().getUid(), new IStandardDataCallback2() {
                    @Override
                    public void onError(int code, String msg) {
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        toastForLong(msg);
                    }

                    @Override
                    public void onComplete() {
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        strIsUserAttention = null;
                        updateViewStateForOptAttention();
                    }

                });

            } else {

                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                userAttentionModel.doRequestAttention(this, extraPost.getUserInfo().getUid(), new IStandardDataCallback2() {
                    @Override
                    public void onError(int code, String msg) {
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        toastForLong(msg);
                    }

                    @Override
                    public void onComplete() {
                        dataBinding.layoutSwipeRefresh.setRefreshing(false);
                        strIsUserAttention = "1";
                        updateViewStateForOptAttention();
                    }

                });

            }
        }
    }


    /**
     * Likes and unlikes the post optimistically. extraPost is changed and redrawn before the
     * request, the like area is unclickable while it is pending, and the change is undone on a
     * null or failed reply. From 10 likes a tap shows 11 and selected; a failed reply brings it
     * back to 10.
     */
    class PostLikeHelper {

        private static final String Filter_type = "thread";

        public void doRequestLiked(String pid) {

            if (dataBinding == null) {
                return;
            }

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            if (extraPost != null) {
                extraPost.applyLikeStateToLiked();
                extraPost.applyLikesRaise();
                updateViewStateForPostOpts();
            }

            // Turning off clicks stops a second tap from sending an overlapping request; both
            // response handlers turn them back on.
            dataBinding.layoutOptLike.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setLiked();

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseLiked(response);
                        }
                    });
        }

        /**
         * Restores the like area and the spinner first, then undoes the optimistic like on a null
         * or failed reply, and toasts the server message or net_error.
         */
        private void onResponseLiked(JsonResponse response) {

            dataBinding.layoutOptLike.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if ((response == null || !response.isSuccess()) && extraPost != null) {
                extraPost.applyLikeStateToUnchecked();
                extraPost.applyLikesReduce();
                updateViewStateForPostOpts();
            }

            if (response != null) {
                if (!response.isSuccess()) {
                    String msg = response.getMsg();
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg;
                    toast(msg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        /**
         * Mirror of doRequestLiked for unliking: 11 likes drop to 10 and unselected at once, and a
         * failed reply restores 11.
         */
        public void doRequestCancelLiked(String pid) {

            if (dataBinding == null) {
                return;
            }

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            if (extraPost != null) {
                extraPost.applyLikeStateToUnchecked();
                extraPost.applyLikesReduce();
                updateViewStateForPostOpts();
            }

            dataBinding.layoutOptLike.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setCancelLiked();

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseCancelLiked(response);
                        }
                    });
        }

        /**
         * Restores clicks and the spinner, re-applies the like and its count on a null or failed
         * reply, then toasts as the like handler does.
         */
        private void onResponseCancelLiked(JsonResponse response) {

            dataBinding.layoutOptLike.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if ((response == null || !response.isSuccess()) && extraPost != null) {
                extraPost.applyLikeStateToLiked();
                extraPost.applyLikesRaise();
                updateViewStateForPostOpts();
            }

            if (response != null) {
                if (!response.isSuccess()) {
                    String msg = response.getMsg();
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg;
                    toast(msg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

    }

    /**
     * Applies the same optimistic scheme to the favorite flag, which has no counter: set before
     * the request, favorite area locked while it is pending, undone on failure.
     */
    class PostFavoriteHelper {

        private static final String Filter_type = "thread";

        public void doRequestFavorited(String pid) {

            if (dataBinding == null) {
                return;
            }

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            if (extraPost != null) {
                extraPost.applyFavorited();
                updateViewStateForPostOpts();
            }

            // Locks the favorite area until onResponseFavorited runs.
            dataBinding.layoutOptFavorite.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            FavoritedRequest req = new FavoritedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setFavorited();

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseFavorited(response);
                        }
                    });
        }

        /**
         * On a null or failed reply the favorite is removed again and redrawn, then the error is
         * toasted.
         */
        private void onResponseFavorited(JsonResponse response) {

            dataBinding.layoutOptFavorite.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if ((response == null || !response.isSuccess()) && extraPost != null) {
                extraPost.applyCancelFavorited();
                updateViewStateForPostOpts();
            }

            if (response != null) {
                if (!response.isSuccess()) {
                    String msg = response.getMsg();
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg;
                    toast(msg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        /**
         * Clears the favorite before the request; onResponseCancelFavorited puts it back if the
         * request fails.
         */
        public void doRequestCancelFavorited(String pid) {

            if (dataBinding == null) {
                return;
            }

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            if (extraPost != null) {
                extraPost.applyCancelFavorited();
                updateViewStateForPostOpts();
            }

            dataBinding.layoutOptFavorite.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            FavoritedRequest req = new FavoritedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setCancelFavorited();

            RetrofitService.with(context())
                    .bindLifecycle(getLifecycle())
                    .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse response) {
                            onResponseCancelFavorited(response);
                        }
                    });
        }

        /**
         * On a null or failed reply the favorite is set again and redrawn, then the error is
         * toasted.
         */
        private void onResponseCancelFavorited(JsonResponse response) {

            dataBinding.layoutOptFavorite.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if ((response == null || !response.isSuccess()) && extraPost != null) {
                extraPost.applyFavorited();
                updateViewStateForPostOpts();
            }

            if (response != null) {
                if (!response.isSuccess()) {
                    String msg = response.getMsg();
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg;
                    toast(msg);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

    }

    /**
     * The open add-review dialog, or null when none is shown; its dismiss listener clears it.
     */
    ForumPostDetailAddReviewDialog dialogAddReview = null;

    /**
     * Opens the add-review dialog. Any open one is dismissed first, so only one is shown at a
     * time; a logged-out user is sent to login instead. Input reaches handleReviewInputCallback
     * only when it is non-null.
     */
    private void onClickAddReview() {

        if (dialogAddReview != null) {
            dialogAddReview.dismiss();
            dialogAddReview = null;
        }

        if (!userModel.isLogin()) {
            UcenterLoginActivity.startLogin(this);
            return;
        }

        dialogAddReview = ForumPostDetailAddReviewDialog.from(this)
                .setOnReviewInputListener(new ForumPostDetailAddReviewDialog.OnReviewInputListener() {
                    @Override
                    public Activity getAttachedActivity() {
                        return ForumPostDetailActivity.this;
                    }

                    @Override
                    public void onReviewReady(ForumPostDetailAddReviewDialog.PbPostReviewInput input) {
                        if (input != null) {
                            handleReviewInputCallback(input);
                        }
                    }
                });
        // Clears the field when the dialog closes, so the next tap builds a new one.
        dialogAddReview.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogAddReview = null;
            }
        });
        dialogAddReview.show();
    }

    /**
     * Sends a review, typed "txt" by default, with the pid and text. A video path wins: the video
     * is uploaded and the type becomes "video". Otherwise a non-empty image list is uploaded and
     * the type becomes "img". Otherwise non-empty text is sent as it is. With no text and no media
     * nothing is sent. The spinner runs from the start until the review reply.
     */
    private void handleReviewInputCallback(@NonNull ForumPostDetailAddReviewDialog.PbPostReviewInput input) {

        if (extraPost == null) {
            return;
        }

        final AddReviewRequest reqWithContent = new AddReviewRequest();
        reqWithContent.setPid(extraPost.getPid());
        reqWithContent.setReview(input.getReview());
        reqWithContent.setType("txt");

        if (!TextUtils.isEmpty(input.getVideoPath())) {

            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            // The type is switched before uploading so that the request sent after the upload
            // carries it.
            reqWithContent.setType("video");

            PublishMediaModel publishMediaModel = new PublishMediaModel(context())
                    .setPublishCallback(new PublishMediaModel.PublishCallback() {
                        @Override
                        public boolean isPublishCanceled() {
                            // Returns false for every check, so this screen never cancels an
                            // upload.
                            return false;
                        }

                        @Override
                        public void onPublishError(@NonNull PublishMediaModel model, int code, String msg) {

                            // A closing screen skips the spinner and toast.
                            if (isFinishing()) {
                                return;
                            }

                            dataBinding.layoutSwipeRefresh.setRefreshing(false);
                            // An empty upload error message falls back to the upload-failure text.
                            msg = TextUtils.isEmpty(msg) ? "上传图片失败" : msg;
                            toast(msg);
                        }

                        @Override
                        public void onPublishComplete(@NonNull PublishMediaModel model) {

                            if (isFinishing()) {
                                return;
                            }

                            // A video review needs both the uploaded video url and the cover url.
                            // If either is missing, the spinner stops, net_error is shown and no
                            // review is sent.
                            PublishMediaModel.PublishPickVideoBean videoBean = model.getVideoProps();
                            if (videoBean.getVideoUrl() != null && videoBean.getCoverUrl() != null) {
                                // The duration is turned into a string for the dur field; width
                                // and height come from the upload result.
                                reqWithContent.setVideo(new UGCPost.UGCVideo()
                                        .setUrl(videoBean.getVideoUrl())
                                        .setCover(videoBean.getCoverUrl())
                                        .setFileid(videoBean.getFileId())
                                        .setDur("" + videoBean.getDuration())
                                        .setWidth(videoBean.getWidth())
                                        .setHeight(videoBean.getHeight())
                                );
                                doRequestAddReview(reqWithContent);
                            } else {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                toast(getString(R.string.net_error));
                            }
                        }
                    });

            publishMediaModel.publishVideo(input.getVideoPath());

        }
        else if (input.getImagePathList().size() > 0) {
            // Image branch, reached only when there is no video path.
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            reqWithContent.setType("img");

            PublishMediaModel publishMediaModel = new PublishMediaModel(context())
                    .setPublishCallback(new PublishMediaModel.PublishCallback() {
                        @Override
                        public boolean isPublishCanceled() {
                            return false;
                        }

                        @Override
                        public void onPublishError(@NonNull PublishMediaModel model, int code, String msg) {

                            if (isFinishing()) {
                                return;
                            }

                            dataBinding.layoutSwipeRefresh.setRefreshing(false);
                            msg = TextUtils.isEmpty(msg) ? "上传图片失败" : msg;
                            toast(msg);
                        }

                        @Override
                        public void onPublishComplete(@NonNull PublishMediaModel model) {

                            if (isFinishing()) {
                                return;
                            }

                            // Each uploaded image with a non-empty url is added to the request,
                            // and the rest are skipped. An empty result list ends with net_error.
                            // A list whose entries all lack urls still sends the review typed
                            // "img" with no images added.
                            List<PublishMediaModel.PublishPickImageBean> imageBeanList = model.getImageListProps();
                            if (!imageBeanList.isEmpty()) {
                                for (PublishMediaModel.PublishPickImageBean imageBean : imageBeanList) {
                                    if (!TextUtils.isEmpty(imageBean.getUrl())) {
                                        reqWithContent.getImgs().add(new UGCPost.UGCImage()
                                                .setCover(imageBean.getUrl())
                                                .setWidth(imageBean.getWidth())
                                                .setHeight(imageBean.getHeight())
                                        );
                                    }
                                }
                                doRequestAddReview(reqWithContent);
                            } else {
                                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                                toast(getString(R.string.net_error));
                            }
                        }
                    });

            publishMediaModel.publishImageList(input.getImagePathList());
        }
        else if (!TextUtils.isEmpty(input.getReview())) {

            // Text only: no upload, the review is sent straight away.
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            doRequestAddReview(reqWithContent);

        }

    }

    /**
     * Posts the review. The pid is set again from extraPost when a post exists, and a reply that
     * arrives while the screen is finishing is dropped.
     */
    private void doRequestAddReview(AddReviewRequest req) {

        if (req == null) {
            return;
        }

        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        }

        RetrofitService.with(context())
                .bindLifecycle(getLifecycle())
                .postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
                    @Override
                    public void onComplete(JsonResponse response) {

                        if (isFinishing()) {
                            return;
                        }

                        onResponseAddReview(response);
                    }
                });
    }

    /**
     * A success keeps the spinner on and reloads the reviews from the first page so the new review
     * shows; the list reply turns the spinner off. A failure or null reply stops the spinner and
     * shows the server message or net_error.
     */
    private void onResponseAddReview(JsonResponse response) {

        if (response != null) {
            if (response.isSuccess()) {
                dataBinding.layoutSwipeRefresh.setRefreshing(true);
                getReviewList(false);
            } else {
                dataBinding.layoutSwipeRefresh.setRefreshing(false);
                String msg = response.getMsg();
                toast(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
            }
        } else {
            dataBinding.layoutSwipeRefresh.setRefreshing(false);
            toast(getString(R.string.net_error));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // User data is read again on each resume, as in onCreate, so login checks through
        // userModel use the latest refresh.
        userModel.refreshData(context());
    }

    @Override
    public void onDestroy() {
        // Only passes on to the base class.
        super.onDestroy();
    }

    /**
     * Contract callback from the report flow. It forwards the target type, filter type and
     * description to the presenter; any exception is logged through LogUtil and not rethrown.
     */
    @Override
    public void onReportPost(String targetType, String filterType, String desc) {

        try {
            postReportPresenter.reportPost(targetType, filterType, desc);
        } catch (Exception e) {
            LogUtil.x(e);
        }

    }

}
