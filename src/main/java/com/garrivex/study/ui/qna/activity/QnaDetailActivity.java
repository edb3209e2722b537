/*
 * Shows one question post with its paged answers, and handles the actions a viewer can take on
 * them: answer, like, favorite, share, report, follow the author, like an answer and accept one as
 * the best answer. The Intent gives either a full post under "item" or only an id under "id". With
 * a full post the screen is built at once; with only an id, doRequestDetail fetches the post and
 * onResponseDetail then builds the same layout. The post is kept in extraPost, which the inner
 * helper classes change in place before each like or favorite request and restore when the request
 * fails. Answer pages follow a server cursor kept in strNextPage, and the follow button reads
 * strIsUserAttention.
 */
package com.garrivex.study.ui.qna.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.garrivex.study.R;
import com.garrivex.study.databinding.ActivityQnaDetailBinding;
import com.garrivex.study.databinding.ListHeaderQnaDetailSectionBinding;
import com.garrivex.study.model.api.UGCPost;
import com.garrivex.study.model.api.req.AcceptanswerRequest;
import com.garrivex.study.model.api.req.FavoritedRequest;
import com.garrivex.study.model.api.req.LikedRequest;
import com.garrivex.study.model.api.req.QuestiondetailRequest;
import com.garrivex.study.model.api.req.QuestionpostreviewRequest;
import com.garrivex.study.model.api.resp.ForumPostDetailResponse;
import com.garrivex.study.model.api.resp.ForumPostListResponse;
import com.garrivex.study.model.api.resp.JsonResponse;
import com.garrivex.study.model.biz.UserModel;
import com.garrivex.study.module.api.RetrofitService;
import com.garrivex.study.module.glide.GlideApp;
import com.garrivex.study.module.prefs.Prefs;
import com.garrivex.study.ui.base.activity.BaseActivity;
import com.garrivex.study.ui.base.widget.helper.SwipeRefreshHelper;
import com.garrivex.study.ui.forum.contract.PostContract;
import com.garrivex.study.ui.forum.dialog.PostReportDialogFragment;
import com.garrivex.study.ui.forum.dialog.PostReviewDetailDialogFragment;
import com.garrivex.study.ui.forum.dialog.PostShareDialogFragment;
import com.garrivex.study.ui.forum.helper.PostMetaFormat;
import com.garrivex.study.ui.forum.viewmodel.PostReportPresenter;
import com.garrivex.study.ui.main.activity.ImagePreviewActivity;
import com.garrivex.study.ui.main.activity.VideoDisplayActivity;
import com.garrivex.study.ui.qna.adapter.QnaReviewListAdapter;
import com.garrivex.study.ui.qna.model.QnaPostDataAnalyser;
import com.garrivex.study.ui.qna.model.QnaRichDataAnalyser;
import com.garrivex.study.ui.ucenter.activity.UcenterLoginActivity;
import com.garrivex.study.ui.ucenter.activity.UcenterProfileActivity;
import com.garrivex.study.ui.ucenter.viewmodel.UserAttentionModel;

import dev.droidx.app.module.glide.MdfCircleTransformation;
import dev.droidx.app.ui.widget.NetworkImageView;
import dev.droidx.kit.bundle.callback.IStandardDataCallback;
import dev.droidx.kit.bundle.callback.IStandardDataCallback2;
import dev.droidx.kit.bundle.model.ListDataMapper;
import dev.droidx.kit.util.LogUtil;
import dev.droidx.widget.dialog.NtPromptDialog;
import dev.droidx.widget.list.NpRecyclerView;
import dev.droidx.widget.listener.OnItemAreaClickListener;
import dev.droidx.widget.view.PercentAdjustLayout;
import dev.droidx.widget.view.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Report requests come back through the PostContract.ReportView callback onReportPost, which hands
 * them to postReportPresenter; everything else is driven by click listeners and Retrofit callbacks
 * registered here.
 */
public class QnaDetailActivity extends BaseActivity implements PostContract.ReportView {

    /**
     * Set in onCreate before any other member touches views; the helper request methods still
     * check it for null before using it.
     */
    ActivityQnaDetailBinding dataBinding;
    /**
     * Header row holding the question itself; it is null until a post is available, because it is
     * inflated only by bindViewForPostHeader.
     */
    ListHeaderQnaDetailSectionBinding postHeaderDataBinding;
    QnaReviewListAdapter listAdapterReview;
    /**
     * The adapter is built with this exact list and is refreshed with notifyDataSetChanged, so the
     * list is changed in place (clear and addAll) and never replaced.
     */
    final List<UGCPost> listDataReview = new ArrayList<>();
    /**
     * Paging cursor copied from the "p" field of each answer-list response; it is set to "" to
     * request the first page and stays "" once the server returns no cursor.
     */
    String strNextPage;

    /**
     * The post on screen, taken from the Intent or from the detail response; like and favorite
     * state and the like count are changed directly on this object.
     */
    UGCPost extraPost;
    /**
     * Used as the request pid only while extraPost is still null.
     */
    String strExtraPid;

    /**
     * One instance serves both sides: each answer page is passed to it in the background callback,
     * and the same instance is given to the adapter.
     */
    final QnaRichDataAnalyser richDataAnalyser = new QnaRichDataAnalyser();

    /**
     * Holds "1" while the viewer follows the post author and null otherwise; every follow-button
     * update reads this value.
     */
    String strIsUserAttention;

    final UserModel userModel = new UserModel();
    final UserAttentionModel userAttentionModel = new UserAttentionModel();

    /**
     * Created in onCreate only after the missing-extra check, so it exists whenever onReportPost
     * can be called.
     */
    PostReportPresenter postReportPresenter;

    /**
     * These three helpers are inner classes, so they read and change dataBinding, extraPost and
     * listAdapterReview of this activity directly.
     */
    final PostFavoriteHelper postFavoriteHelper = new PostFavoriteHelper();
    final PostLikeHelper postLikeHelper = new PostLikeHelper();
    final PostReviewLikeHelper postReviewLikeHelper = new PostReviewLikeHelper();

    /**
     * The order matters: the layout is bound, the extras are read, and the screen closes if both
     * are missing; the user data is refreshed before the layout is built because ownership and
     * login checks depend on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_qna_detail);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 设置返回按钮
        }

        Intent data = getIntent();
        if (data != null) {
            extraPost = data.getParcelableExtra("item");
            strExtraPid = data.getStringExtra("id");
        }

        // Without a post or an id there is nothing to request. The return keeps the rest of
        // onCreate from running on an activity that is finishing.
        if (extraPost == null && TextUtils.isEmpty(strExtraPid)) {
            finish();
            return;
        }

        // initLayoutWithPostExtra calls isPostRoleAsMine and userModel.isLogin, so the login state
        // must be loaded before the layout is built.
        userModel.refreshData(context());

        postReportPresenter = new PostReportPresenter(this, this, getLifecycle());

        // options bind
        ViewClickBinder.bindClick(v -> onClickView(v)
                , dataBinding.layoutOptAddReview
                , dataBinding.layoutOptLike
                , dataBinding.layoutOptFavorite
                , dataBinding.layoutOptShare
                , dataBinding.layoutOptReport);

        // A parcelable post is preferred. Only when it is missing is the id used, and the list is
        // then built later, from the detail response.
        if (extraPost != null) {
            initLayoutWithPostExtra();
        } else {
            initLayoutWithPidExtra();
        }
    }

    /**
     * The user data is reloaded each time the screen returns to the front, so a login finished in
     * UcenterLoginActivity is seen by later userModel.isLogin checks, for example when liking an
     * answer.
     */
    @Override
    public void onResume() {
        super.onResume();
        userModel.refreshData(context());
    }

    /**
     * Only the refresh spinner style is set here: no adapter and no refresh listener exist yet.
     * Both are installed by initLayoutWithPostExtra once the detail response supplies the post.
     */
    private void initLayoutWithPidExtra() {
        // swipe refresh layout
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setEnabled(true);
        doRequestDetail();
    }

    /**
     * Reached either straight from onCreate or from onResponseDetail after extraPost is filled in;
     * it builds the header, the adapter, the refresh and paging listeners, then starts the first
     * answer request.
     */
    private void initLayoutWithPostExtra() {

        if (extraPost == null) {
            return;
        }

        // recycler view
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        // The header must be inflated before it is added to the list below, and before
        // updateViewStateForOptAttention, which writes to postHeaderDataBinding.
        bindViewForPostHeader();

        // recycler view adapter
        listAdapterReview = new QnaReviewListAdapter(context(), listDataReview);
        listAdapterReview.bindLifecycle(getLifecycle());
        listAdapterReview.setQnaRichDataAnalyser(richDataAnalyser);

        // Accepting an answer is offered only when the logged-in viewer wrote the question and its
        // issolution is not the string "1". For example, an owner whose question is already solved
        // gets no accept option.
        if(isPostRoleAsMine()){
            // 是提问者, 有权限采纳答案
            // 已经有了答案就不能采纳了
            if(!"1".equals(extraPost.getIssolution())){
                listAdapterReview.setEnableAcceptAnswer(true);
            }
        }

        // The adapter reports a row position plus an area index, and onClickItemArea turns that
        // pair into an action.
        listAdapterReview.setOnItemAreaClickListener(new OnItemAreaClickListener() {
            @Override
            public void onItemAreaClick(View view, int itemPos, int areaIndex) {
                onClickItemArea(view, itemPos, areaIndex);
            }
        });

        // The header is registered before setAdapter so the question row sits above the answers
        // from the first layout pass.
        if (postHeaderDataBinding != null) {
            dataBinding.recyclerView.addHeaderView(postHeaderDataBinding.getRoot());
        }

        dataBinding.recyclerView.setAdapter(listAdapterReview);

        // swipe refresh layout
        SwipeRefreshHelper.initSwipeRefreshLayoutTransparentStyle(dataBinding.layoutSwipeRefresh);
        dataBinding.layoutSwipeRefresh.setEnabled(true);
        // A pull-to-refresh reloads from the first page: doRequestReviewList(false) clears the
        // cursor, and the response replaces the list instead of adding to it.
        dataBinding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRequestReviewList(false);
            }
        });

        // recycler view bind events
        dataBinding.recyclerView.setOnNextPageListener(new NpRecyclerView.OnNextPageListener() {
            @Override
            public void onNextPage(RecyclerView view) {
                // Passes true so the current strNextPage cursor is sent and the result is appended
                // to the rows already shown.
                doRequestReviewList(true);
            }
        });

        // Fills the like count and the like and favorite selection from extraPost before any
        // request is made.
        updateViewStateForPostOpts();

        // auto init swipe layout state and request data
        dataBinding.layoutSwipeRefresh.setRefreshing(true);
        // The spinner was turned on just above, and onResponseReviewList turns it off whatever the
        // result.
        doRequestReviewList(false);

        // Follow state is asked for only when someone is logged in and is not the author;
        // otherwise strIsUserAttention stays null and the button shows the unfollowed label, or is
        // hidden for the author.
        if (userModel.isLogin() && !isPostRoleAsMine()) {
            String ok_user_id = null;
            if (extraPost != null && extraPost.getUserInfo() != null) {
                ok_user_id = extraPost.getUserInfo().getUid();
            }

            if (!TextUtils.isEmpty(ok_user_id)) {
                userAttentionModel.doRequestIsAttention(this, ok_user_id, new IStandardDataCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean data) {
                        // The Boolean is mapped onto the "1"/null form used by strIsUserAttention;
                        // when the request fails, onError leaves the button unchanged.
                        strIsUserAttention = data ? "1" : null;
                        updateViewStateForOptAttention();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
            }
        }
    }

    // 绑定帖子主楼
    private void bindViewForPostHeader() {

        // attachToRoot is false because the view is added to the list later with addHeaderView
        // rather than directly to the RecyclerView.
        postHeaderDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context())
                , R.layout.list_header_qna_detail_section, dataBinding.recyclerView, false);

        // An author without user info gets an empty URL, and the launcher drawable is set as the
        // placeholder for the circle-cropped avatar.
        String userAvatar = "";
        if (extraPost.getUserInfo() != null) {
            userAvatar = extraPost.getUserInfo().getAvatar();
        }

        GlideApp.with(context())
                .load(userAvatar)
                .apply(RequestOptions.bitmapTransform(new MdfCircleTransformation())
                        .placeholder(R.drawable.app__launcher))
                .into(postHeaderDataBinding.ivFigure);

        String userName = "";
        postHeaderDataBinding.tvUserName.setText("");
        if (extraPost.getUserInfo() != null) {
            userName = extraPost.getUserInfo().getNickname();
            postHeaderDataBinding.tvUserName.setText(userName);
        }

        // PostMetaFormat turns the creation time into an elapsed-time text; an empty result
        // becomes "" so the view is always given a string.
        String metaTipsText = new PostMetaFormat().getTimePassedDesc(extraPost.getCreateTime());
        if (TextUtils.isEmpty(metaTipsText)) {
            metaTipsText = "";
        }

        postHeaderDataBinding.tvPostInfoTip.setText(metaTipsText);

        // The plain-text body is shown only when it is non-empty; otherwise the view is hidden and
        // cleared.
        if (!TextUtils.isEmpty(extraPost.getContentPlain())) {
            postHeaderDataBinding.tvPostContent.setVisibility(View.VISIBLE);
            postHeaderDataBinding.tvPostContent.setText(extraPost.getContentPlain());

        } else {
            postHeaderDataBinding.tvPostContent.setVisibility(View.GONE);
            postHeaderDataBinding.tvPostContent.setText("");
        }

        // A video with a URL takes priority: the image grid is filled only in the else branch, so
        // a post with both shows only the video.
        if (extraPost.getVideo() != null && !TextUtils.isEmpty(extraPost.getVideo().getUrl())) {

            postHeaderDataBinding.layoutVideoContainer.setVisibility(View.VISIBLE);

            postHeaderDataBinding.layoutVideoPercent
                    .setPercentAdjustDelegate(new PercentAdjustLayout.PercentAdjustDelegate() {

                        // The aspect ratio (width / height) is clamped to 1.0–2.5 for landscape
                        // videos and 0.56–1.0 for portrait ones, so very wide or very tall videos
                        // cannot stretch the header without bound.
                        private static final float LANDSCAPE_ASPECT_RATIO_MAX = 2.5f;
                        private static final float LANDSCAPE_ASPECT_RATIO_MIN = 1.0f;

                        private static final float PORTRAIT_ASPECT_RATIO_MAX = 1.0f;
                        private static final float PORTRAIT_ASPECT_RATIO_MIN = 0.56f;

                        @Override
                        public void computePercentLayoutInfo(PercentLayoutHelper.PercentLayoutInfo percentLayoutInfo, int videoWidth, int videoHeight) {

                            // The width is set as a share of the parent, and height -1 leaves it
                            // unset, so the percent layout works out the height from aspectRatio.
                            float widthPercent;
                            float heightPercent;

                            float aspectRatio;

                            // Case choice, with examples: 1920x1080 gives 1.78, which is in range,
                            // at full width; 3000x1000 gives 3.0, clamped to 2.5. A square video
                            // such as 800x800 takes the portrait branch with ratio 1.0. 720x1280
                            // gives 0.5625 at 70% width, and 500x1000 gives 0.5, raised to 0.56. A
                            // positive width with height 0 divides to Infinity, which clamps to
                            // 2.5.
                            if (videoWidth > videoHeight) {
                                // 横屏视频
                                aspectRatio = MathUtils.clamp((float) videoWidth / (float) videoHeight, LANDSCAPE_ASPECT_RATIO_MIN, LANDSCAPE_ASPECT_RATIO_MAX);

                                widthPercent = 1.0f;
                                heightPercent = -1.0f;

                            } else {
                                // 竖屏视频
                                aspectRatio = MathUtils.clamp((float) videoWidth / (float) videoHeight, PORTRAIT_ASPECT_RATIO_MIN, PORTRAIT_ASPECT_RATIO_MAX);

                                widthPercent = 0.70f;
                                heightPercent = -1.0f;
                            }

                            percentLayoutInfo.widthPercent = widthPercent;
                            percentLayoutInfo.heightPercent = heightPercent;

                            percentLayoutInfo.aspectRatio = aspectRatio;
                        }
                    }).applyAdjustBounds(extraPost.getVideo().getWidth(), extraPost.getVideo().getHeight());

            // The video is shown only as a cover image; tapping it opens the full player through
            // handleClickHeaderVideoArea.
            postHeaderDataBinding.ivVideoCover.loadFromUrl(extraPost.getVideo().getCover());
            postHeaderDataBinding.ivVideoCover
                    .setOnClickListener(v -> {
                        handleClickHeaderVideoArea(v);
                    });

        } else {
            if (extraPost.getImgs().size() > 0) {
                // 宫格图片
                postHeaderDataBinding.layoutImageGrid.setVisibility(View.VISIBLE);

                // The grid is emptied before the loop so only the views added below remain.
                postHeaderDataBinding.layoutImageGrid.removeAllViews();

                LayoutInflater inflater = LayoutInflater.from(context());
                UGCPost.UGCImage image_item;

                // The loop index is that of the full getImgs list, including entries skipped for
                // being null or having no cover. handleClickHeaderImageArea maps that same full
                // list, so a tapped index points to the right cover.
                for (int i = 0; i < extraPost.getImgs().size(); i++) {
                    image_item = extraPost.getImgs().get(i);

                    if (image_item == null) {
                        continue;
                    }

                    if (TextUtils.isEmpty(image_item.getCover())) {
                        continue;
                    }

                    View item_dlg = inflater.inflate(R.layout.list_item_forum_index_post_image_inflate_gallery, postHeaderDataBinding.layoutImageGrid, false);
                    postHeaderDataBinding.layoutImageGrid.addView(item_dlg);

                    NetworkImageView ivCover = item_dlg.findViewById(R.id.iv_cover);
                    ivCover.loadFromUrl(image_item.getCover());

                    // The lambda needs an effectively final copy of the loop index.
                    final int index = i;

                    ivCover.setOnClickListener(v -> handleClickHeaderImageArea(index));

                    // A single image gets bounds from its own size, for example 800x600; if either
                    // size is 0 or less, a 1:1 shape is used instead.
                    if (extraPost.getImgs().size() == 1) {
                        if (image_item.getWidth() > 0 && image_item.getHeight() > 0) {
                            postHeaderDataBinding.layoutImageGrid.setSingleAdjustBounds(image_item.getWidth(), image_item.getHeight());
                        } else {
                            postHeaderDataBinding.layoutImageGrid.setSingleAdjustBounds(1, 1);
                        }
                    }
                }

            } else {
                postHeaderDataBinding.layoutImageGrid.setVisibility(View.GONE);
                postHeaderDataBinding.layoutImageGrid.removeAllViews();
            }
        }

        // Runs here because the follow button lives in this header; before the follow-state
        // request answers, strIsUserAttention is null and the unfollowed label is shown.
        updateViewStateForOptAttention();

        postHeaderDataBinding.ivFigure
                .setOnClickListener(v -> onClickIndexPortrait());
        // Both header listeners read extraPost when they fire, not when they are set, so a post
        // replaced later is still the one used.
        postHeaderDataBinding.tvOptFollow
                .setOnClickListener(v -> onClickOptAttention());

        // 默认不展示
        postHeaderDataBinding.tvNoReviewTips.setVisibility(View.GONE);
    }

    // 视频图片点击
    private void handleClickHeaderVideoArea(View v) {
        // Any exception from starting the player is swallowed, so a bad video record leaves the
        // screen as it is instead of crashing it.
        try {
            if (extraPost != null && extraPost.getVideo() != null) {
                VideoDisplayActivity.startDisplayRemote(context(), extraPost.getVideo().getUrl(), extraPost.getVideo().getCover(), extraPost.getVideo().getWidth(), extraPost.getVideo().getHeight());
            }
        } catch (Exception ignored) {
        }
    }

    // 帖子图片点击
    private void handleClickHeaderImageArea(int position) {
        // Each image record is mapped to its cover URL in list order, and the tapped position
        // indexes that list in the preview; errors are swallowed.
        try {
            if (extraPost != null && extraPost.getImgs() != null) {

                // mapping covers from data struct
                List<String> listImagePaths = new ListDataMapper.Builder().create(new ListDataMapper<UGCPost.UGCImage, String>() {
                    @Override
                    public String convert(@NonNull UGCPost.UGCImage ugcImage) {
                        return ugcImage.getCover();
                    }
                }).map(extraPost.getImgs());

                ImagePreviewActivity.startPreview(context(), listImagePaths, position);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Brings the toolbar in line with extraPost. The helpers call it right after each local change
     * and again after a rollback, so the toolbar follows the in-memory post.
     */
    private void updateViewStateForPostOpts() {

        if (extraPost == null) {
            return;
        }

        PostMetaFormat postMetaFormat = new PostMetaFormat();

        // The like count is turned into a string by concatenation and formatted for display by
        // PostMetaFormat.formatPvCount2.
        dataBinding.tvOptLikeCount.setText(postMetaFormat.formatPvCount2("" + extraPost.getLikes()));

        if (extraPost.resolveIsLiked()) {
            dataBinding.ivOptLike.setSelected(true);
            dataBinding.tvOptLikeCount.setSelected(true);

        } else {
            dataBinding.ivOptLike.setSelected(false);
            dataBinding.tvOptLikeCount.setSelected(false);
        }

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
     * True only when a post exists, someone is logged in and the author uid matches that user; a
     * post without user info passes a null uid to userAsMine.
     */
    private boolean isPostRoleAsMine() {
        return extraPost != null && userModel.isLogin()
                && userModel.userAsMine(extraPost.getUserInfo() != null ? extraPost.getUserInfo().getUid() : null);
    }

    /**
     * The button is made visible first and hidden again for the author's own post or a post
     * without user info; INVISIBLE keeps its space in the header.
     */
    private void updateViewStateForOptAttention() {

        postHeaderDataBinding.tvOptFollow.setVisibility(View.VISIBLE);

        final boolean isPostRoleAsMine = isPostRoleAsMine();

        if (extraPost != null && extraPost.getUserInfo() != null) {
            if (isPostRoleAsMine) {
                postHeaderDataBinding.tvOptFollow.setVisibility(View.INVISIBLE);
            } else {
                if ("1".equals(strIsUserAttention)) {
                    postHeaderDataBinding.tvOptFollow.setSelected(true);
                    postHeaderDataBinding.tvOptFollow.setText(getResources().getString(R.string.opt_attention_yet));

                } else {
                    postHeaderDataBinding.tvOptFollow.setSelected(false);
                    postHeaderDataBinding.tvOptFollow.setText(getResources().getString(R.string.opt_attention));
                }
            }
        } else {
            postHeaderDataBinding.tvOptFollow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks for the full post by id; from onCreate this runs only when extraPost is null, so in
     * practice the pid comes from strExtraPid.
     */
    private void doRequestDetail() {

        QuestiondetailRequest req = new QuestiondetailRequest();
        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        } else {
            req.setPid(strExtraPid);
        }

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req, new RetrofitService.DataCallback<ForumPostDetailResponse>() {
            @Override
            public void onComplete(ForumPostDetailResponse data) {
                onResponseDetail(data);
            }
        });
    }

    /**
     * The spinner is stopped first. The post is run through QnaPostDataAnalyser, whose exceptions
     * are ignored so the post is still shown, and is then stored before initLayoutWithPostExtra,
     * which needs extraPost. On failure only a toast appears and the list stays unbuilt.
     */
    private void onResponseDetail(ForumPostDetailResponse resp) {

        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (resp != null) {
            if (resp.isSuccess() && resp.getPost() != null) {
                try {
                    new QnaPostDataAnalyser().analyseQuestionContent(resp.getPost());
                } catch (Exception ignored) {
                }

                extraPost = resp.getPost();
                initLayoutWithPostExtra();

            } else {
                String err = resp.getMsg();
                // The server message is preferred and falls back to the generic network-error text
                // when empty; the same pattern is used for the other request responses.
                toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    // 列表请求
    private void doRequestReviewList(final boolean isLoadMore) {

        // A refresh starts from an empty cursor; a load-more keeps the one saved from the last
        // response.
        if (!isLoadMore) {
            strNextPage = "";
        }

        QuestionpostreviewRequest req = new QuestionpostreviewRequest();

        if (extraPost != null) {
            req.setPid(extraPost.getPid());
        } else {
            req.setPid(strExtraPid);
        }

        req.setP(strNextPage);

        // The background callback hands each page to richDataAnalyser, and the main-thread
        // callback then merges the page into the list.
        RetrofitService.with(context()).bindLifecycle(getLifecycle())
                .setDataBackgroundCallback(new RetrofitService.DataBackgroundCallback<ForumPostListResponse>() {
                    @Override
                    public void doInBackground(ForumPostListResponse forumPostListResponse) {
                        richDataAnalyser.analyseRichDataSync(forumPostListResponse.getList());
                    }
                })
                .postJsonRequest(req, new RetrofitService.DataCallback<ForumPostListResponse>() {
                    @Override
                    public void onComplete(ForumPostListResponse resp) {
                        onResponseReviewList(isLoadMore, resp);
                    }
                });
    }

    /**
     * Works in three steps: stop the spinners, merge the page or report the error, then decide on
     * the "no answers" tip for a first-page load.
     */
    private void onResponseReviewList(boolean isLoadMore, ForumPostListResponse resp) {

        dataBinding.layoutSwipeRefresh.setRefreshing(false);

        if (isLoadMore) {
            dataBinding.recyclerView.notifyNextPageComplete();
        }

        if (resp != null) {
            if (resp.isSuccess()) {
                // Only a first-page load replaces the list. For example, two pages of 20 followed
                // by a refresh leave 20 rows, not 60.
                if (!isLoadMore) {
                    listDataReview.clear();
                }

                listDataReview.addAll(resp.getList());
                listAdapterReview.notifyDataSetChanged();

                // A non-empty cursor means more pages exist. Without one the cursor is reset, and
                // the "no more" tip appears only when at least one answer is listed.
                if (!TextUtils.isEmpty(resp.getP())) {
                    strNextPage = resp.getP();
                    dataBinding.recyclerView.setHasNextPage(true);

                } else {
                    strNextPage = "";

                    // 计算是否需要展示没有更多了
                    if (listDataReview.size() > 0) {
                        dataBinding.recyclerView.notifyNextPageTips();
                    }
                }

            } else {
                String err = resp.getMsg();
                toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);

                if (isLoadMore) {
                    dataBinding.recyclerView.notifyNextPageFailed();
                }
            }
        } else {
            toast(getString(R.string.net_error));
            if (isLoadMore) {
                dataBinding.recyclerView.notifyNextPageFailed();
            }
        }

        // Decided after the merge, and only for first-page loads. If a refresh fails, the old rows
        // remain, and the tip reflects their count.
        if (!isLoadMore) {
            // 展示无评论消息
            if (listDataReview.size() <= 0) {
                postHeaderDataBinding.tvNoReviewTips.setVisibility(View.VISIBLE);
            } else {
                postHeaderDataBinding.tvNoReviewTips.setVisibility(View.GONE);
            }
        }
    }

    // show dialog
    private void showAcceptAnswerDialog(UGCPost itemSel) {
        // Only the OK button starts the accept request; Cancel passes a null listener, so nothing
        // is sent.
        NtPromptDialog.from(context())
                .setMsg("是否采纳为最佳答案?")
                .setOkButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doRequestAcceptAnswer(itemSel);
                    }
                })
                .setCancelButton("取消", null)
                .show();
    }

    /**
     * A blocking loading dialog covers the request and is hidden in onResponseAcceptAnswer; the
     * pid sent is the answer's own, not the question's.
     */
    private void doRequestAcceptAnswer(UGCPost itemSel) {
        showLoadingDialog(null);
        AcceptanswerRequest req = new AcceptanswerRequest();
        if (itemSel != null) {
            req.setPid(itemSel.getPid());
        }

        RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req, new RetrofitService.DataCallback<JsonResponse>() {
            @Override
            public void onComplete(JsonResponse resp) {
                onResponseAcceptAnswer(itemSel, resp);
            }
        });
    }

    /**
     * On success the accepted answer is marked with issolution "1" and accepting is turned off for
     * every row, since a question takes one best answer; the whole list is then redrawn.
     */
    private void onResponseAcceptAnswer(UGCPost itemSel, JsonResponse resp) {
        hideLoadingDialog();

        if (resp != null) {
            if (resp.isSuccess()) {
                if (itemSel != null) {
                    // 标记已采纳
                    itemSel.setIssolution("1");
                }

                listAdapterReview.setEnableAcceptAnswer(false);
                listAdapterReview.notifyDataSetChanged();

            } else {
                String err = resp.getMsg();
                toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
            }
        } else {
            toast(getString(R.string.net_error));
        }
    }

    /**
     * 用户中心
     */
    private void onClickIndexPortrait() {
        // Opens the question author's profile, passing the author's user info.
        if (extraPost != null && extraPost.getUserInfo() != null) {
            UcenterProfileActivity.startProfile(this, extraPost.getUserInfo());
        }
    }

    // 关注操作
    private void onClickOptAttention() {

        // Login is checked here through Prefs rather than userModel. A logged-out tap opens the
        // login screen and does nothing else.
        if (!Prefs.with(context()).isUserLogin()) {
            UcenterLoginActivity.startLogin(this);
            return;
        }

        if (extraPost == null || extraPost.getUserInfo() == null) {
            return;
        }

        // The current state picks the request: "1" sends an unfollow, anything else a follow. The
        // spinner covers the request, and strIsUserAttention changes only after the server
        // confirms.
        if ("1".equals(strIsUserAttention)) {
            // 取消关注
            dataBinding.layoutSwipeRefresh.setRefreshing(true);
            userAttentionModel.doRequestCancelAttention(this, extraPost.getUserInfo().getUid(), new IStandardDataCallback2() {
                @Override
                public void onError(int code, String msg) {
                    dataBinding.layoutSwipeRefresh.setRefreshing(false);
                    // On failure the server message is shown and the follow state is left
                    // unchanged.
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
            // 关注操作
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

    // options controller
    private void onClickView(View v) {
        // Views are told apart by id; a null view maps to -1, View.NO_ID.
        int viewId = v != null ? v.getId() : -1;

        if (dataBinding == null) {
            return;
        }

        if (dataBinding.layoutOptAddReview.getId() == viewId) {
            // 回答

            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            // The answer screen gets the whole question post under the same "item" key this screen
            // reads.
            if (extraPost != null) {
                Intent intent = new Intent(context(), QnaAnswerActivity.class);
                intent.putExtra("item", extraPost);
                startActivity(intent);
            }

        } else if (dataBinding.layoutOptFavorite.getId() == viewId) {
            // 收藏

            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            // The current local state picks the request; the helper flips extraPost at once and
            // flips it back if the server refuses.
            if (extraPost != null) {
                if (extraPost.resolveIsFavorited()) {
                    // 取消收藏
                    postFavoriteHelper.doRequestCancelFavorited(extraPost.getPid());
                } else {
                    // 收藏
                    postFavoriteHelper.doRequestFavorited(extraPost.getPid());
                }
            }

        } else if (dataBinding.layoutOptLike.getId() == viewId) {
            // 点赞

            if (!Prefs.with(context()).isUserLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            if (extraPost != null) {
                if (extraPost.resolveIsLiked()) {
                    // 取消点赞
                    postLikeHelper.doRequestCancelLiked(extraPost.getPid());

                } else {
                    // 点赞操作
                    postLikeHelper.doRequestLiked(extraPost.getPid());
                }
            }

        } else if (dataBinding.layoutOptShare.getId() == viewId) {
            // 分享

            if (extraPost != null) {
                // The share dialog and the report dialog both get the type "question", which
                // matches the filter used for likes and favorites on the question.
                PostShareDialogFragment.showPostShareDialog(this, extraPost, "question");
            }

        } else if (dataBinding.layoutOptReport.getId() == viewId) {
            if (extraPost != null) {
                // 举报
                PostReportDialogFragment.showPostReportDialog(this, extraPost.getPid(), "question");
            }
        }
    }

    // 评论列表点击
    public void onClickItemArea(View view, int itemPosition, int itemAreaIndex) {
        // The row is read back from the adapter by position; a position with no item does nothing.
        UGCPost item = listAdapterReview.getItem(itemPosition);

        if (item == null) {
            return;
        }

        if (QnaReviewListAdapter.AREA_ID_ITEM == itemAreaIndex) {
            // 回答详情
            PostReviewDetailDialogFragment fragment = new PostReviewDetailDialogFragment();
            // The detail dialog gets the answer and the type "question_review", the same filter
            // PostReviewLikeHelper sends for answer likes.
            Bundle args = new Bundle();
            args.putParcelable("item", item);
            args.putString("post_type", "question_review");
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(), "Tag_PostReviewDetailDialogFragment");

        } else if (QnaReviewListAdapter.AREA_ID_PROFILE == itemAreaIndex) {
            // 用户中心
            if (item.getUserInfo() != null) {
                UcenterProfileActivity.startProfile(context(), item.getUserInfo());
            }
        } else if (QnaReviewListAdapter.AREA_ID_OPT_LIKE == itemAreaIndex) {
            // 点赞操作
            if (!userModel.isLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            // Everything after the login check is handled by the helper, which also redraws the
            // tapped row.
            postReviewLikeHelper.onClickReviewLiked(itemPosition);

        } else if (QnaReviewListAdapter.AREA_ID_ACCEPT == itemAreaIndex) {
            // 采纳答案
            if (!userModel.isLogin()) {
                UcenterLoginActivity.startLogin(this);
                return;
            }

            // Accepting is confirmed in a dialog before any request is sent.
            showAcceptAnswerDialog(item);
        }
    }


    /**
     * No extra cleanup is done here; each network call was registered with
     * bindLifecycle(getLifecycle()).
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Favorite toggling for the question is optimistic: extraPost and the toolbar change first,
     * the button stops taking taps while the request runs, and a failed or missing response
     * restores the previous state.
     */
    class PostFavoriteHelper {

        /**
         * Sent as the request filter, so the server treats the pid as a question.
         */
        private final static String Filter_type = "question";

        public PostFavoriteHelper() {
        }

        // 收藏操作
        public void doRequestFavorited(String pid) {

            // With no binding or an empty pid, nothing changes locally and no request is sent.
            if (dataBinding == null) {
                return;
            }

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            // For example, an unfavorited post turns selected with the favorited label at once; if
            // the server then refuses, onResponseFavorited calls applyCancelFavorited and the
            // toolbar returns to the unfavorited label.
            if (extraPost != null) {
                extraPost.applyFavorited();
                updateViewStateForPostOpts();
            }

            // Turning off clicks stops a second toggle from starting while this request runs; the
            // response handler turns them back on.
            dataBinding.layoutOptFavorite.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            FavoritedRequest req = new FavoritedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setFavorited();

            RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req,
                    new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse resp) {
                            onResponseFavorited(resp);
                        }
                    });
        }

        /**
         * Clicks and the spinner are restored first whatever the result; then the local change is
         * undone for a null or unsuccessful response, and an error toast is shown.
         */
        private void onResponseFavorited(JsonResponse resp) {

            dataBinding.layoutOptFavorite.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if (extraPost != null && (resp == null || !resp.isSuccess())) {
                extraPost.applyCancelFavorited();
                updateViewStateForPostOpts();
            }

            if (resp != null) {
                if (!resp.isSuccess()) {
                    String err = resp.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        // 取消收藏
        public void doRequestCancelFavorited(String pid) {

            // Same guards as the favorite request: with no binding or an empty pid, nothing
            // changes.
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

            RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req,
                    new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse resp) {
                            onResponseCancelFavorited(resp);
                        }
                    });
        }

        /**
         * Mirror of onResponseFavorited: a failure marks the post favorited again, so local state
         * matches the server.
         */
        private void onResponseCancelFavorited(JsonResponse resp) {

            dataBinding.layoutOptFavorite.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if (extraPost != null && (resp == null || !resp.isSuccess())) {
                extraPost.applyFavorited();
                updateViewStateForPostOpts();
            }

            if (resp != null) {
                if (!resp.isSuccess()) {
                    String err = resp.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    /**
     * Same optimistic pattern as PostFavoriteHelper, with the like count moved too: for example,
     * 10 likes show as 11 at once, and go back to 10 if the request fails.
     */
    class PostLikeHelper {

        /**
         * The question-level filter; answer likes use "question_review" in PostReviewLikeHelper.
         */
        private final static String Filter_type = "question";

        public PostLikeHelper() {
        }

        // 点赞操作
        public void doRequestLiked(String pid) {

            // With no binding or an empty pid, neither the like state nor the count changes.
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

            // Blocks a second like or unlike tap until onResponseLiked runs.
            dataBinding.layoutOptLike.setClickable(false);
            dataBinding.layoutSwipeRefresh.setRefreshing(true);

            LikedRequest req = new LikedRequest();
            req.setFilter(Filter_type);
            req.setPid(pid);
            req.setLiked();

            RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req,
                    new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse resp) {
                            onResponseLiked(resp);
                        }
                    });
        }

        /**
         * A failure undoes both changes, state and count, so the toolbar count matches the server
         * again.
         */
        private void onResponseLiked(JsonResponse resp) {

            dataBinding.layoutOptLike.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if (extraPost != null && (resp == null || !resp.isSuccess())) {
                extraPost.applyLikeStateToUnchecked();
                extraPost.applyLikesReduce();
                updateViewStateForPostOpts();
            }

            if (resp != null) {
                if (!resp.isSuccess()) {
                    String err = resp.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        // 取消点赞
        public void doRequestCancelLiked(String pid) {

            // Mirror of doRequestLiked: unchecks and lowers the count first, then sends the cancel
            // request.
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

            RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req,
                    new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse resp) {
                            onResponseCancelLiked(resp);
                        }
                    });
        }

        /**
         * A failure restores the liked state and raises the count again.
         */
        private void onResponseCancelLiked(JsonResponse resp) {

            dataBinding.layoutOptLike.setClickable(true);
            dataBinding.layoutSwipeRefresh.setRefreshing(false);

            if (extraPost != null && (resp == null || !resp.isSuccess())) {
                extraPost.applyLikeStateToLiked();
                extraPost.applyLikesRaise();
                updateViewStateForPostOpts();
            }

            if (resp != null) {
                if (!resp.isSuccess()) {
                    String err = resp.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    /**
     * Likes on single answers, identified by the answer pid and sent with the "question_review"
     * filter. The row's item is changed and redrawn before the request; the response handlers only
     * show a toast on error.
     */
    class PostReviewLikeHelper {

        private final static String Filter_type = "question_review";

        public PostReviewLikeHelper() {
        }

        /**
         * The item's current state picks the request; state and count are flipped locally before
         * the matching request is sent.
         */
        public void onClickReviewLiked(int itemPosition) {
            UGCPost item = listAdapterReview.getItem(itemPosition);
            if (item == null) {
                return;
            }

            if (item.resolveIsLiked()) {
                // 取消点赞
                item.applyLikeStateToUnchecked();
                item.applyLikesReduce();
                doRequestReviewCancelLiked(item.getPid());

            } else {
                // 点赞操作
                item.applyLikeStateToLiked();
                item.applyLikesRaise();
                doRequestReviewLiked(item.getPid());
            }

            // Redraws only the tapped row, not the whole list.
            listAdapterReview.updateItemView(dataBinding.recyclerView, itemPosition, 0);
        }

        // 点赞操作
        public void doRequestReviewLiked(String pid) {

            // With no binding or an empty pid, no request is sent.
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

            RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req,
                    new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse resp) {
                            onResponseReviewLiked(resp);
                        }
                    });
        }

        /**
         * The item is not touched here; an error shows the server message or the generic
         * network-error text.
         */
        private void onResponseReviewLiked(JsonResponse resp) {
            if (resp != null) {
                if (!resp.isSuccess()) {
                    String err = resp.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }

        // 取消点赞
        public void doRequestReviewCancelLiked(String pid) {

            // Same guards as doRequestReviewLiked.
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

            RetrofitService.with(context()).bindLifecycle(getLifecycle()).postJsonRequest(req,
                    new RetrofitService.DataCallback<JsonResponse>() {
                        @Override
                        public void onComplete(JsonResponse resp) {
                            onResponseReviewCancelLiked(resp);
                        }
                    });
        }

        /**
         * Like onResponseReviewLiked, this only reports errors.
         */
        private void onResponseReviewCancelLiked(JsonResponse resp) {
            if (resp != null) {
                if (!resp.isSuccess()) {
                    String err = resp.getMsg();
                    toast(TextUtils.isEmpty(err) ? getString(R.string.net_error) : err);
                }
            } else {
                toast(getString(R.string.net_error));
            }
        }
    }

    /**
     * The report dialog's callback lands here; any exception from the presenter is logged, so
     * reporting cannot crash the screen.
     */
    @Override
    public void onReportPost(String pid, String type, String content) {
        try {
            postReportPresenter.reportPost(pid, type, content);
        } catch (Exception e) {
            LogUtil.x(e);
        }
    }
}
